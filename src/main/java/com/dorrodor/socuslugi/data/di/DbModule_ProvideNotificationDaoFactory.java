/*
 * Supplies a NotificationDao by taking an AppDatabase from the held provider and passing it to
 * DbModule.INSTANCE.provideNotificationDao. get and the static provideNotificationDao share that
 * path, and the static one serves callers that already hold a database.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.detail.NotificationDao;

public final class DbModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideNotificationDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NotificationDao get() {
        // The database is fetched from the provider again on each call, and nothing is cached
        // here.
        return provideNotificationDao(databaseProvider.get());
    }

    public static DbModule_ProvideNotificationDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideNotificationDaoFactory(databaseProvider);
    }

    public static NotificationDao provideNotificationDao(AppDatabase database) {
        // A null DAO from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideNotificationDao(database));
    }
}
