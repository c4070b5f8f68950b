/*
 * Supplies the auth SharedPreferences by calling AppModule.provideSharedAuth with a Context taken
 * from the provider. Every get() calls getSharedPreferences again through the module, matching the
 * unscoped module method, and a null result throws NullPointerException.
 */
package ru.brivonix.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedAuthFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideSharedAuthFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedAuth(contextProvider.get());
    }

    public static AppModule_ProvideSharedAuthFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideSharedAuthFactory(contextProvider);
    }

    public static SharedPreferences provideSharedAuth(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedAuth(context));
    }
}
