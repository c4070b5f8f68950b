/*
 * Hands Dagger a DivisionDao built from the AppDatabase that the captured Provider returns, with
 * DbModule.provideDivisionDao doing the work through the object's INSTANCE on every get().
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.DivisionDao;

public final class DbModule_ProvideDivisionDaoFactory implements Factory<DivisionDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideDivisionDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DivisionDao get() {
        return provideDivisionDao(databaseProvider.get());
    }

    public static DbModule_ProvideDivisionDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideDivisionDaoFactory(databaseProvider);
    }

    /**
     * Static so it can be used with an AppDatabase already in hand; checkNotNullFromProvides turns
     * a null module result into NullPointerException.
     */
    public static DivisionDao provideDivisionDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideDivisionDao(database));
    }
}
