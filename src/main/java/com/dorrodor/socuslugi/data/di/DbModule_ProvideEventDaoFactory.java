/*
 * Supplies an EventDao: get() resolves AppDatabase from the held Provider, then the static
 * provideEventDao asks the DbModule object for the DAO and checks it is not null.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.EventDao;

public final class DbModule_ProvideEventDaoFactory implements Factory<EventDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideEventDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public EventDao get() {
        // Every call repeats the Provider lookup and the module call; no EventDao is kept between
        // calls.
        return provideEventDao(databaseProvider.get());
    }

    public static DbModule_ProvideEventDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideEventDaoFactory(databaseProvider);
    }

    public static EventDao provideEventDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideEventDao(database));
    }
}
