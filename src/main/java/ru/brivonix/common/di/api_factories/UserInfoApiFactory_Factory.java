/*
 * Constructs UserInfoApiFactory from an OkHttpClient and SharedPreferences. get() resolves both
 * providers each time and calls the constructor, so each call returns a new instance unless the
 * graph caches it. As with the other constructor-backed factories here, no null check is applied.
 */
package ru.brivonix.common.di.api_factories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserInfoApiFactory_Factory implements Factory<UserInfoApiFactory> {
    /**
     * Which OkHttpClient arrives here depends on the provider passed to create().
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public UserInfoApiFactory_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> prefsProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public UserInfoApiFactory get() {
        return newInstance(okHttpClientProvider.get(), prefsProvider.get());
    }

    public static UserInfoApiFactory_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> prefsProvider) {
        return new UserInfoApiFactory_Factory(okHttpClientProvider, prefsProvider);
    }

    /**
     * Argument order is client, then preferences, matching the UserInfoApiFactory constructor.
     */
    public static UserInfoApiFactory newInstance(OkHttpClient okHttpClient, SharedPreferences prefs) {
        return new UserInfoApiFactory(okHttpClient, prefs);
    }
}
