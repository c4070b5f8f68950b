/*
 * Constructs DataApiFactory from an OkHttpClient, SharedPreferences and Moshi. Each get() resolves
 * all three providers and calls the constructor, so every call returns a new DataApiFactory unless
 * the graph scopes the binding. Unlike the module-backed factories, there is no null check, since
 * a constructor cannot return null.
 */
package ru.brivonix.common.di.api_factories;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataApiFactory_Factory implements Factory<DataApiFactory> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<Moshi> moshiProvider;

    public DataApiFactory_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> prefsProvider, Provider<Moshi> moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.prefsProvider = prefsProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public DataApiFactory get() {
        // Providers are asked in the order client, preferences, Moshi.
        return newInstance(okHttpClientProvider.get(), prefsProvider.get(), moshiProvider.get());
    }

    public static DataApiFactory_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> prefsProvider, Provider<Moshi> moshiProvider) {
        return new DataApiFactory_Factory(okHttpClientProvider, prefsProvider, moshiProvider);
    }

    /**
     * The argument order must match the DataApiFactory constructor: client, preferences, then
     * Moshi.
     */
    public static DataApiFactory newInstance(OkHttpClient okHttpClient, SharedPreferences prefs, Moshi moshi) {
        return new DataApiFactory(okHttpClient, prefs, moshi);
    }
}
