/*
 * Yields a ServiceDao by feeding the database from databaseProvider into
 * DbModule.INSTANCE.provideServiceDao. get is the entry point for the dependency graph, and the
 * static provideServiceDao holds the shared body.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.detail.ServiceDao;

public final class DbModule_ProvideServiceDaoFactory implements Factory<ServiceDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideServiceDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ServiceDao get() {
        // Nothing is cached, so every get reaches DbModule again.
        return provideServiceDao(databaseProvider.get());
    }

    public static DbModule_ProvideServiceDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideServiceDaoFactory(databaseProvider);
    }

    public static ServiceDao provideServiceDao(AppDatabase database) {
        // If DbModule returns null, a NullPointerException is thrown here rather than handing null
        // to the requester.
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideServiceDao(database));
    }
}
