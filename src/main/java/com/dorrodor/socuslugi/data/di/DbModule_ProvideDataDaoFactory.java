/*
 * Supplies a ServiceToReceiveDao, under the provider name provideDataDao, by resolving AppDatabase
 * from the held Provider on each get() and passing it to the DbModule object.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao;

public final class DbModule_ProvideDataDaoFactory implements Factory<ServiceToReceiveDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideDataDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ServiceToReceiveDao get() {
        return provideDataDao(databaseProvider.get());
    }

    public static DbModule_ProvideDataDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideDataDaoFactory(databaseProvider);
    }

    /**
     * Reachable without a factory object; the null check here makes a null DAO from the module
     * throw NullPointerException at injection time.
     */
    public static ServiceToReceiveDao provideDataDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideDataDao(database));
    }
}
