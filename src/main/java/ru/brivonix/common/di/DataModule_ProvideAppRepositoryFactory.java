package ru.brivonix.common.di;

import android.location.LocationManager;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;

/**
 * Dagger factory that builds an AppRepository from a ConnectivityManager and a LocationManager,
 * each taken from its own provider. get() resolves both providers on every call and passes them
 * through the static provideAppRepository to DataModule. A null result there throws rather than
 * being returned.
 */
public final class DataModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    public DataModule_ProvideAppRepositoryFactory(Provider<ConnectivityManager> connectivityManagerProvider, Provider<LocationManager> locationManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public AppRepository get() {
        // Both providers are resolved before DataModule runs, connectivity first and then
        // location, so a failure in either one stops construction before the module is reached.
        return provideAppRepository(connectivityManagerProvider.get(), locationManagerProvider.get());
    }

    public static DataModule_ProvideAppRepositoryFactory create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<LocationManager> locationManagerProvider) {
        return new DataModule_ProvideAppRepositoryFactory(connectivityManagerProvider, locationManagerProvider);
    }

    public static AppRepository provideAppRepository(ConnectivityManager connectivityManager, LocationManager locationManager) {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppRepository(connectivityManager, locationManager));
    }
}
