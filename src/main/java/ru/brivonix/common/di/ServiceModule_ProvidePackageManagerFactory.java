/*
 * Dagger factory for PackageManager. get() resolves a Context from contextProvider and passes it
 * to ServiceModule.providePackageManager. The factory stores no result, so every call resolves the
 * Context again and calls the module again. A null PackageManager from the module fails
 * immediately with a NullPointerException.
 */
package ru.brivonix.common.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
    private final Provider<Context> contextProvider;

    public ServiceModule_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        return providePackageManager(contextProvider.get());
    }

    public static ServiceModule_ProvidePackageManagerFactory create(Provider<Context> contextProvider) {
        return new ServiceModule_ProvidePackageManagerFactory(contextProvider);
    }

    public static PackageManager providePackageManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePackageManager(context));
    }
}
