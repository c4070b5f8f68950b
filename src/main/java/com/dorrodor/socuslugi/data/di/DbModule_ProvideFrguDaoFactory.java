/*
 * Supplies a FrguDao by resolving AppDatabase through the captured Provider on each get() and
 * passing it to DbModule.provideFrguDao via the object's INSTANCE.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.FrguDao;

public final class DbModule_ProvideFrguDaoFactory implements Factory<FrguDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideFrguDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FrguDao get() {
        return provideFrguDao(databaseProvider.get());
    }

    public static DbModule_ProvideFrguDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideFrguDaoFactory(databaseProvider);
    }

    /**
     * Usable directly with an existing AppDatabase; checkNotNullFromProvides throws
     * NullPointerException if the module returns null, so no null FrguDao is injected.
     */
    public static FrguDao provideFrguDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideFrguDao(database));
    }
}
