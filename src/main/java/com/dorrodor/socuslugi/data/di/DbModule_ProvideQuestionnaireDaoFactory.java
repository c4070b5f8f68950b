/*
 * Produces a QuestionnaireDao from an AppDatabase. The stored provider is asked for the database
 * only when get is called, and the static provideQuestionnaireDao makes the actual DbModule call,
 * so it can also be used without a factory instance.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.application.QuestionnaireDao;

public final class DbModule_ProvideQuestionnaireDaoFactory implements Factory<QuestionnaireDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideQuestionnaireDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public QuestionnaireDao get() {
        return provideQuestionnaireDao(databaseProvider.get());
    }

    public static DbModule_ProvideQuestionnaireDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideQuestionnaireDaoFactory(databaseProvider);
    }

    public static QuestionnaireDao provideQuestionnaireDao(AppDatabase database) {
        // checkNotNullFromProvides turns a null from DbModule into a NullPointerException, so the
        // returned DAO is never null.
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideQuestionnaireDao(database));
    }
}
