/*
 * Supplies an ActDao to Dagger: each get() asks the database Provider for the AppDatabase, then
 * has the DbModule object derive the DAO from it through the static provideActDao.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.ActDao;

public final class DbModule_ProvideActDaoFactory implements Factory<ActDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideActDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ActDao get() {
        // Nothing is cached here, so every get() repeats both the database lookup and the module
        // call.
        return provideActDao(databaseProvider.get());
    }

    public static DbModule_ProvideActDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideActDaoFactory(databaseProvider);
    }

    public static ActDao provideActDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideActDao(database));
    }
}
