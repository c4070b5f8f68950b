/*
 * Dagger factory for the base OkHttpClient. It needs no inputs, so it forwards to
 * NetworkingModuleBase.provideBaseOkHttpClient through a null check. Because the factory is
 * stateless, create() returns the shared InstanceHolder instance.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModuleBase_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
    @Override
    public OkHttpClient get() {
        return provideBaseOkHttpClient();
    }

    public static NetworkingModuleBase_ProvideBaseOkHttpClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient provideBaseOkHttpClient() {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideBaseOkHttpClient());
    }

    private static final class InstanceHolder {
        private static final NetworkingModuleBase_ProvideBaseOkHttpClientFactory INSTANCE = new NetworkingModuleBase_ProvideBaseOkHttpClientFactory();
    }
}
