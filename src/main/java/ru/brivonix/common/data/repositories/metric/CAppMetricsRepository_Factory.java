package ru.brivonix.common.data.repositories.metric;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivonix.common.data.repositories.CPreferenceRepository;

/**
 * The type CAppMetricsRepository factory.
 *
 * @see CAppMetricsRepository
 */
@SuppressWarnings("all")
public final class CAppMetricsRepository_Factory implements Factory<CAppMetricsRepository> {
    /**
     * Only dependency; it is resolved on each get(), not at construction.
     */
    private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

    public CAppMetricsRepository_Factory(
            Provider<CPreferenceRepository> preferenceRepositoryProvider
    ) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    /**
     * Provides a get
     * @return new instance
     */
    public CAppMetricsRepository get() {
        // Each call builds a new CAppMetricsRepository around whatever the provider returns at
        // that moment.
        return newInstance(preferenceRepositoryProvider.get());
    }

    /**
     * Provides a create
     * @return instance of {@link CAppMetricsRepository_Factory}
     */
    public static CAppMetricsRepository_Factory create(
            Provider<CPreferenceRepository> preferenceRepositoryProvider
    ) {
        return new CAppMetricsRepository_Factory(preferenceRepositoryProvider);
    }

    /**
     * Provides a newInstance
     * @param preferenceRepository
     * @return CAppMetricsRepository instance
     */
    public static CAppMetricsRepository newInstance(
            CPreferenceRepository preferenceRepository
    ) {
        // Usable without a Provider when a CPreferenceRepository is already in hand.
        return new CAppMetricsRepository(preferenceRepository);
    }
}
