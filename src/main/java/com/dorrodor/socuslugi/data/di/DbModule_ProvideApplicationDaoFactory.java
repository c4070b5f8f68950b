/*
 * Yields an ApplicationDao for injection: create() or the constructor captures a
 * Provider<AppDatabase>, and every get() pulls the database from it before asking DbModule for the
 * DAO.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao;

public final class DbModule_ProvideApplicationDaoFactory implements Factory<ApplicationDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideApplicationDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ApplicationDao get() {
        return provideApplicationDao(databaseProvider.get());
    }

    public static DbModule_ProvideApplicationDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideApplicationDaoFactory(databaseProvider);
    }

    /**
     * The module result passes through checkNotNullFromProvides, so a null return throws
     * NullPointerException here instead of reaching the class that asked for the DAO.
     */
    public static ApplicationDao provideApplicationDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideApplicationDao(database));
    }
}
