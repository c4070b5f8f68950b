/*
 * Dagger factory that turns one OkHttpClient into another through
 * NetworkingModuleBase.provideAuthOkHttpClient, adding a BuildEsiaInfo as a second input. The
 * factory serves OkHttpClient and also consumes OkHttpClient. For that reason clientProvider must
 * resolve to a different binding from the one this factory serves, or get() would keep calling
 * itself.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.brivonix.common.domain.BuildEsiaInfo;

public final class NetworkingModuleBase_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<BuildEsiaInfo> buildAppInfoProvider;

    public NetworkingModuleBase_ProvideAuthOkHttpClientFactory(Provider<OkHttpClient> clientProvider, Provider<BuildEsiaInfo> buildAppInfoProvider) {
        this.clientProvider = clientProvider;
        this.buildAppInfoProvider = buildAppInfoProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call resolves a fresh client and info from the providers before the module combines
        // them, and nothing from earlier calls is reused.
        return provideAuthOkHttpClient(clientProvider.get(), buildAppInfoProvider.get());
    }

    public static NetworkingModuleBase_ProvideAuthOkHttpClientFactory create(Provider<OkHttpClient> clientProvider, Provider<BuildEsiaInfo> buildAppInfoProvider) {
        return new NetworkingModuleBase_ProvideAuthOkHttpClientFactory(clientProvider, buildAppInfoProvider);
    }

    public static OkHttpClient provideAuthOkHttpClient(OkHttpClient client, BuildEsiaInfo buildAppInfo) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideAuthOkHttpClient(client, buildAppInfo));
    }
}
