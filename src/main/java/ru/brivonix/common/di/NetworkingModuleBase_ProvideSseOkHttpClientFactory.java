/*
 * Derives the SSE OkHttpClient from another OkHttpClient binding. get() resolves clientProvider
 * and passes that client to NetworkingModuleBase.INSTANCE.provideSseOkHttpClient, and it throws if
 * that returns null.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModuleBase_ProvideSseOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Base client provider, called on every get() and never in the constructor.
     */
    private final Provider<OkHttpClient> clientProvider;

    public NetworkingModuleBase_ProvideSseOkHttpClientFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideSseOkHttpClient(clientProvider.get());
    }

    /**
     * Unlike the no-argument factories, create() builds a new factory on each call because the
     * factory captures a provider.
     */
    public static NetworkingModuleBase_ProvideSseOkHttpClientFactory create(Provider<OkHttpClient> clientProvider) {
        return new NetworkingModuleBase_ProvideSseOkHttpClientFactory(clientProvider);
    }

    public static OkHttpClient provideSseOkHttpClient(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideSseOkHttpClient(client));
    }
}
