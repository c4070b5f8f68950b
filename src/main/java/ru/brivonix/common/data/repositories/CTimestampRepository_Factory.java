package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivonix.common.db.dao.CachedTimestampDao;

/**
 * The type C timestamp repository factory.
 *
 * @see CTimestampRepository
 */
@SuppressWarnings("all")
public final class CTimestampRepository_Factory implements Factory<CTimestampRepository> {

    /**
     * Sole dependency; the same repository type is also handed to the region and user repository
     * factories.
     */
    private final Provider<CachedTimestampDao> cachedTimestampDaoProvider;

    /**
     * Instantiates a new C timestamp repository factory.
     *
     * @param cachedTimestampDaoProvider the {@link Provider} of {@link CachedTimestampDao}
     */
    public CTimestampRepository_Factory(
            final Provider<CachedTimestampDao> cachedTimestampDaoProvider
    ) {
        this.cachedTimestampDaoProvider = cachedTimestampDaoProvider;
    }

    @Override
    /**
     * Provides a get
     * @return new instance
     */
    public CTimestampRepository get() {
        // The DAO provider is asked again on every call, and a new repository wraps whatever it
        // returns.
        return newInstance(cachedTimestampDaoProvider.get());
    }

    /**
     * Provides a create
     * @param cachedTimestampDaoProvider the {@link Provider} of {@link CachedTimestampDao}
     * @return instance of {@link CTimestampRepository_Factory}
     */
    public static CTimestampRepository_Factory create(
            final Provider<CachedTimestampDao> cachedTimestampDaoProvider
    ) {
        return new CTimestampRepository_Factory(cachedTimestampDaoProvider);
    }

    /**
     * Provides a newInstance
     * @param cachedTimestampDao
     * @return instance of {@link CTimestampRepository}
     */
    public static CTimestampRepository newInstance(
            final CachedTimestampDao cachedTimestampDao
    ) {
        // Needs no Provider, so the repository can be built from a DAO already in hand.
        return new CTimestampRepository(cachedTimestampDao);
    }
}
