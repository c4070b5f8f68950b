/*
 * Constructs AuthApiFactory from an OkHttpClient and SharedPreferences. get() resolves both
 * providers anew and calls the constructor directly, so it yields a fresh AuthApiFactory each time
 * unless the graph caches this binding. No null check is needed because a constructor call cannot
 * yield null.
 */
package ru.brivonix.common.di.api_factories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthApiFactory_Factory implements Factory<AuthApiFactory> {
    /**
     * Which OkHttpClient binding lands here is decided by whoever calls create(), not by this
     * class.
     */
    private final Provider<OkHttpClient> okHttpClientAuthProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public AuthApiFactory_Factory(Provider<OkHttpClient> okHttpClientAuthProvider, Provider<SharedPreferences> prefsProvider) {
        this.okHttpClientAuthProvider = okHttpClientAuthProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AuthApiFactory get() {
        return newInstance(okHttpClientAuthProvider.get(), prefsProvider.get());
    }

    public static AuthApiFactory_Factory create(Provider<OkHttpClient> okHttpClientAuthProvider, Provider<SharedPreferences> prefsProvider) {
        return new AuthApiFactory_Factory(okHttpClientAuthProvider, prefsProvider);
    }

    /**
     * Argument order is client, then preferences, matching the AuthApiFactory constructor.
     */
    public static AuthApiFactory newInstance(OkHttpClient okHttpClientAuth, SharedPreferences prefs) {
        return new AuthApiFactory(okHttpClientAuth, prefs);
    }
}
