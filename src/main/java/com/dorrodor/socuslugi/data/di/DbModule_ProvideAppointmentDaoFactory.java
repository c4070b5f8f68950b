/*
 * Produces an AppointmentDao on demand: the database comes from the stored Provider at each get(),
 * and the static provideAppointmentDao turns it into the DAO via the DbModule object.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.AppointmentDao;

public final class DbModule_ProvideAppointmentDaoFactory implements Factory<AppointmentDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideAppointmentDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AppointmentDao get() {
        // The database is fetched before the module runs, so a failure from that Provider stops
        // the call before DbModule is reached.
        return provideAppointmentDao(databaseProvider.get());
    }

    public static DbModule_ProvideAppointmentDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideAppointmentDaoFactory(databaseProvider);
    }

    public static AppointmentDao provideAppointmentDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideAppointmentDao(database));
    }
}
