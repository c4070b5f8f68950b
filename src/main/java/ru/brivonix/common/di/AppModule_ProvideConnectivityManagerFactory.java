/*
 * Gives the injector a ConnectivityManager by taking a Context from the provider on every get()
 * and passing it to AppModule's provider method. Nothing is cached here, so each call repeats the
 * lookup; any singleton scope must be applied outside this class.
 */
package ru.brivonix.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(contextProvider.get());
    }

    public static AppModule_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideConnectivityManagerFactory(contextProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static ConnectivityManager provideConnectivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConnectivityManager(context));
    }
}
