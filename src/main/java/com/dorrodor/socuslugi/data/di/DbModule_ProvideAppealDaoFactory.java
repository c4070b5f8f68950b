/*
 * Gives Dagger an AppealDao by resolving AppDatabase through the held Provider and handing it to
 * DbModule.provideAppealDao, reached through the object's INSTANCE.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.detail.AppealDao;

public final class DbModule_ProvideAppealDaoFactory implements Factory<AppealDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideAppealDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AppealDao get() {
        return provideAppealDao(databaseProvider.get());
    }

    public static DbModule_ProvideAppealDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideAppealDaoFactory(databaseProvider);
    }

    /**
     * Callable without a factory instance; a null DAO from the module ends in a
     * NullPointerException from checkNotNullFromProvides rather than a null injection.
     */
    public static AppealDao provideAppealDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideAppealDao(database));
    }
}
