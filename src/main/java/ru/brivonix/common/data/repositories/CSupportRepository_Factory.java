package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivonix.common.domain.BuildEsiaInfo;

/**
 * The type C support repository factory.
 *
 * @see CSupportRepository
 */
@SuppressWarnings("all")
public final class CSupportRepository_Factory implements Factory<CSupportRepository> {
    /**
     * The preference repository comes through a Provider, so whether it is shared with other
     * repositories depends on how that provider is bound, not on this factory.
     */
    private final Provider<CPreferenceRepository> preferenceRepositoryProvider;
    private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

    /**
     * Instantiates a new C support repository factory.
     *
     * @param preferenceRepositoryProvider the preference repository provider
     * @param buildEsiaInfoProvider        the build esia info provider
     */
    public CSupportRepository_Factory(
            final Provider<CPreferenceRepository> preferenceRepositoryProvider,
            final Provider<BuildEsiaInfo> buildEsiaInfoProvider
    ) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.buildEsiaInfoProvider = buildEsiaInfoProvider;
    }

    @Override
    /**
     * Provides a get
     * @return instance
     */
    public CSupportRepository get() {
        // Resolves both providers, preference repository first, and returns a new
        // CSupportRepository each time.
        return newInstance(
                preferenceRepositoryProvider.get(),
                buildEsiaInfoProvider.get()
        );
    }

    /**
     * Provides a create
     * @param preferenceRepositoryProvider
     * @param buildEsiaInfoProvider
     * @return instance of {@link CSupportRepository_Factory}
     */
    public static CSupportRepository_Factory create(
            final Provider<CPreferenceRepository> preferenceRepositoryProvider,
            final Provider<BuildEsiaInfo> buildEsiaInfoProvider
    ) {
        return new CSupportRepository_Factory(
                preferenceRepositoryProvider,
                buildEsiaInfoProvider
        );
    }

    /**
     * Provides a newInstance
     * @param preferenceRepository
     * @param buildEsiaInfo
     * @return instance of {@link CSupportRepository}
     */
    public static CSupportRepository newInstance(
            final CPreferenceRepository preferenceRepository,
            final BuildEsiaInfo buildEsiaInfo
    ) {
        // No checks here: null arguments go to the constructor unchanged.
        return new CSupportRepository(
                preferenceRepository,
                buildEsiaInfo
        );
    }
}
