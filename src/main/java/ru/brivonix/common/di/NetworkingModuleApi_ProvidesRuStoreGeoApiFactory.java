/*
 * Dagger factory for GeoApi. get() takes a Retrofit from retrofitProvider and has
 * NetworkingModuleApi.providesRuStoreGeoApi produce the API from it. The factory keeps only the
 * provider and no result, so every call repeats both steps. A null API from the module is turned
 * into a NullPointerException by checkNotNullFromProvides.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.brivonix.common.data.network.api.GeoApi;

public final class NetworkingModuleApi_ProvidesRuStoreGeoApiFactory implements Factory<GeoApi> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkingModuleApi_ProvidesRuStoreGeoApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GeoApi get() {
        return providesRuStoreGeoApi(retrofitProvider.get());
    }

    public static NetworkingModuleApi_ProvidesRuStoreGeoApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkingModuleApi_ProvidesRuStoreGeoApiFactory(retrofitProvider);
    }

    public static GeoApi providesRuStoreGeoApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleApi.INSTANCE.providesRuStoreGeoApi(retrofit));
    }
}
