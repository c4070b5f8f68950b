/*
 * Yields a PaymentDao: get pulls the AppDatabase from databaseProvider and routes it through
 * providePaymentDao, which calls DbModule.INSTANCE.providePaymentDao and rejects a null result.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.detail.PaymentDao;

public final class DbModule_ProvidePaymentDaoFactory implements Factory<PaymentDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvidePaymentDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PaymentDao get() {
        return providePaymentDao(databaseProvider.get());
    }

    /**
     * Each call builds a new factory around the given provider, which is stored but not queried
     * until get runs.
     */
    public static DbModule_ProvidePaymentDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvidePaymentDaoFactory(databaseProvider);
    }

    public static PaymentDao providePaymentDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.providePaymentDao(database));
    }
}
