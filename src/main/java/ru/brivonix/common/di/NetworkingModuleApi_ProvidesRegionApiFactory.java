/*
 * Dagger factory for RegionApi. get() resolves a Retrofit from retrofitProvider and passes it to
 * NetworkingModuleApi.providesRegionApi, which turns it into the API object. No API instance is
 * cached here, so each get() resolves Retrofit again and creates the API again. The static
 * providesRegionApi lets callers that already hold a Retrofit skip the provider.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.brivonix.common.data.network.api.RegionApi;

public final class NetworkingModuleApi_ProvidesRegionApiFactory implements Factory<RegionApi> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkingModuleApi_ProvidesRegionApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegionApi get() {
        return providesRegionApi(retrofitProvider.get());
    }

    public static NetworkingModuleApi_ProvidesRegionApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkingModuleApi_ProvidesRegionApiFactory(retrofitProvider);
    }

    public static RegionApi providesRegionApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleApi.INSTANCE.providesRegionApi(retrofit));
    }
}
