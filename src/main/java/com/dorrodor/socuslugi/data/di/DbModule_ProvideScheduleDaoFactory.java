/*
 * Builds a ScheduleDao on demand: get reads the AppDatabase from databaseProvider and passes it to
 * the static provideScheduleDao, which delegates to DbModule.INSTANCE and guards against a null
 * return.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao;

public final class DbModule_ProvideScheduleDaoFactory implements Factory<ScheduleDao> {
    /**
     * Held for the factory's lifetime and resolved once per get call, so the database binding
     * decides whether the same database comes back.
     */
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideScheduleDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ScheduleDao get() {
        return provideScheduleDao(databaseProvider.get());
    }

    public static DbModule_ProvideScheduleDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideScheduleDaoFactory(databaseProvider);
    }

    public static ScheduleDao provideScheduleDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideScheduleDao(database));
    }
}
