/*
 * Gives the injector a BannerDao by asking the provider for the CommonDatabase and passing it to
 * DaoHiltModule.provideBannerDao. The database is requested on every get(), not at construction,
 * so creating this factory does not ask for the database; a null DAO throws NullPointerException.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.BannerDao;

public final class DaoHiltModule_ProvideBannerDaoFactory implements Factory<BannerDao> {
    private final Provider<CommonDatabase> databaseProvider;

    public DaoHiltModule_ProvideBannerDaoFactory(Provider<CommonDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BannerDao get() {
        return provideBannerDao(databaseProvider.get());
    }

    public static DaoHiltModule_ProvideBannerDaoFactory create(Provider<CommonDatabase> databaseProvider) {
        return new DaoHiltModule_ProvideBannerDaoFactory(databaseProvider);
    }

    public static BannerDao provideBannerDao(CommonDatabase database) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideBannerDao(database));
    }
}
