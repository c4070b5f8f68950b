/*
 * Turns a Context Provider into an AppDatabase: get() resolves the context and the static
 * provideDatabase passes it to the DbModule object, rejecting a null result.
 */
package com.dorrodor.socuslugi.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;

/**
 * The database is built by the module; the component keeps the single instance.
 */
public final class DbModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final Provider<Context> contextProvider;

    public DbModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        // Each call goes back to the module with a freshly resolved Context; this class stores no
        // AppDatabase of its own between calls.
        return provideDatabase(contextProvider.get());
    }

    public static DbModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
        return new DbModule_ProvideDatabaseFactory(contextProvider);
    }

    /**
     * Also usable directly by code that already holds a Context; a null database from the module
     * throws NullPointerException.
     */
    public static AppDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideDatabase(context));
    }
}
