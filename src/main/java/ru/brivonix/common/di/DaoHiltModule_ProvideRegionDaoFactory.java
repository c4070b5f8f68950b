/*
 * Dagger factory for RegionDao. get() resolves the CommonDatabase from databaseProvider and then
 * calls DaoHiltModule.provideRegionDao with it. Callers that already hold a database can call the
 * static provideRegionDao directly. Either way the module's result passes through
 * checkNotNullFromProvides, so null never leaves this class, and no DAO is kept between calls.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.RegionDao;

public final class DaoHiltModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
    private final Provider<CommonDatabase> databaseProvider;

    public DaoHiltModule_ProvideRegionDaoFactory(Provider<CommonDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RegionDao get() {
        return provideRegionDao(databaseProvider.get());
    }

    public static DaoHiltModule_ProvideRegionDaoFactory create(Provider<CommonDatabase> databaseProvider) {
        return new DaoHiltModule_ProvideRegionDaoFactory(databaseProvider);
    }

    public static RegionDao provideRegionDao(CommonDatabase database) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideRegionDao(database));
    }
}
