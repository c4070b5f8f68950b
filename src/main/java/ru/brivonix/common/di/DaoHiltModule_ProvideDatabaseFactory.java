/*
 * Dagger factory that yields the CommonDatabase by handing the Context from contextProvider to
 * DaoHiltModule.provideDatabase. Each get() asks the provider again and calls the module again,
 * because this class keeps no instance. The static provideDatabase is the direct route that skips
 * the provider, and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package ru.brivonix.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;

public final class DaoHiltModule_ProvideDatabaseFactory implements Factory<CommonDatabase> {
    private final Provider<Context> contextProvider;

    public DaoHiltModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommonDatabase get() {
        return provideDatabase(contextProvider.get());
    }

    public static DaoHiltModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
        return new DaoHiltModule_ProvideDatabaseFactory(contextProvider);
    }

    public static CommonDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideDatabase(context));
    }
}
