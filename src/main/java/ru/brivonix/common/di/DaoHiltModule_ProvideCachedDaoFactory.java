/*
 * Supplies CachedTimestampDao by taking the CommonDatabase from its provider and calling
 * DaoHiltModule.provideCachedDao with it on every get(). Nothing is cached in this class, so
 * repeated get() calls repeat the module call; checkNotNullFromProvides rejects a null return with
 * NullPointerException.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.CachedTimestampDao;

public final class DaoHiltModule_ProvideCachedDaoFactory implements Factory<CachedTimestampDao> {
    private final Provider<CommonDatabase> databaseProvider;

    public DaoHiltModule_ProvideCachedDaoFactory(Provider<CommonDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CachedTimestampDao get() {
        return provideCachedDao(databaseProvider.get());
    }

    public static DaoHiltModule_ProvideCachedDaoFactory create(Provider<CommonDatabase> databaseProvider) {
        return new DaoHiltModule_ProvideCachedDaoFactory(databaseProvider);
    }

    /**
     * Static entry for callers that already hold the database and skip the provider.
     */
    public static CachedTimestampDao provideCachedDao(CommonDatabase database) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideCachedDao(database));
    }
}
