/*
 * Dagger factory that yields a Retrofit instance from NetworkingModuleApi.provideRegionRetrofit.
 * It combines an OkHttpClient with a BuildEsiaInfo, each taken from its own provider. get()
 * resolves both on every call, so the factory never keeps a Retrofit of its own, and a null result
 * from the module raises a NullPointerException.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.brivonix.common.domain.BuildEsiaInfo;

public final class NetworkingModuleApi_ProvideRegionRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<BuildEsiaInfo> buildAppInfoProvider;

    public NetworkingModuleApi_ProvideRegionRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<BuildEsiaInfo> buildAppInfoProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.buildAppInfoProvider = buildAppInfoProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the BuildEsiaInfo, and both values must be available
        // before the module can build the Retrofit instance.
        return provideRegionRetrofit(okHttpClientProvider.get(), buildAppInfoProvider.get());
    }

    public static NetworkingModuleApi_ProvideRegionRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<BuildEsiaInfo> buildAppInfoProvider) {
        return new NetworkingModuleApi_ProvideRegionRetrofitFactory(okHttpClientProvider, buildAppInfoProvider);
    }

    public static Retrofit provideRegionRetrofit(OkHttpClient okHttpClient, BuildEsiaInfo buildAppInfo) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleApi.INSTANCE.provideRegionRetrofit(okHttpClient, buildAppInfo));
    }
}
