/*
 * Builds CPreferenceRepository objects for Dagger's Factory interface from four providers: two
 * SharedPreferences, a CoroutineDispatcher and a DataStore of Preferences. The constructor or the
 * static create method stores the providers. get then asks each provider for a value and passes
 * the four values, in a fixed order, to newInstance, which calls the repository constructor. The
 * factory keeps no built repository, so each get call yields a new CPreferenceRepository.
 */
package ru.brivonix.common.data.repositories;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The type C preference repository factory.
 *
 * @see CPreferenceRepository
 */
@SuppressWarnings("all")
public final class CPreferenceRepository_Factory implements Factory<CPreferenceRepository> {

    /**
     * servicePreferenceProvider and authPreferenceProvider share the type
     * Provider<SharedPreferences>, so the compiler cannot catch them being swapped. Only their
     * position in the constructor, create and newInstance keeps the service preferences in the
     * first repository argument and the auth preferences in the second.
     */
    private final Provider<SharedPreferences> servicePreferenceProvider;
    private final Provider<SharedPreferences> authPreferenceProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<DataStore<Preferences>> dataStoreProvider;

    /**
     * Instantiates a new C preference repository factory.
     *
     * @param servicePreferenceProvider the service {@link SharedPreferences} provider
     * @param authPreferenceProvider    the auth {@link SharedPreferences} provider
     * @param ioDispatcherProvider      the coroutine dispatcher provider
     * @param dataStoreProvider         the data store provider
     */
    public CPreferenceRepository_Factory(
            final Provider<SharedPreferences> servicePreferenceProvider,
            final Provider<SharedPreferences> authPreferenceProvider,
            final Provider<CoroutineDispatcher> ioDispatcherProvider,
            final Provider<DataStore<Preferences>> dataStoreProvider
    ) {
        this.servicePreferenceProvider = servicePreferenceProvider;
        this.authPreferenceProvider = authPreferenceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    /**
     * Provides a get
     * @return new instance
     */
    public CPreferenceRepository get() {
        // Each provider is asked again on every get call, in the same order as the parameters of
        // newInstance. Whether a provider hands back a shared object or a fresh one is up to that
        // provider.
        return newInstance(
                servicePreferenceProvider.get(),
                authPreferenceProvider.get(),
                ioDispatcherProvider.get(),
                dataStoreProvider.get()
        );
    }

    /**
     * Provides a create
     * @return instance
     */
    public static CPreferenceRepository_Factory create(
            final Provider<SharedPreferences> servicePreferenceProvider,
            final Provider<SharedPreferences> authPreferenceProvider,
            final Provider<CoroutineDispatcher> ioDispatcherProvider,
            final Provider<DataStore<Preferences>> dataStoreProvider
    ) {
        return new CPreferenceRepository_Factory(
                servicePreferenceProvider,
                authPreferenceProvider,
                ioDispatcherProvider,
                dataStoreProvider
        );
    }

    /**
     * Provides a newInstance
     * @return instance
     */
    public static CPreferenceRepository newInstance(
            final SharedPreferences servicePreference,
            final SharedPreferences authPreference,
            final CoroutineDispatcher ioDispatcher,
            final DataStore<Preferences> dataStore
    ) {
        // Static, so the repository can be built from ready values without any providers. The
        // arguments go to the constructor unchanged and in the same order.
        return new CPreferenceRepository(
                servicePreference,
                authPreference,
                ioDispatcher,
                dataStore
        );
    }
}
