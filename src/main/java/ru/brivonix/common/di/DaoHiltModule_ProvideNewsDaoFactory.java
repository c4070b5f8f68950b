/*
 * Dagger factory for NewsDao that follows the same two-step path. It first resolves a
 * CommonDatabase through databaseProvider, then asks DaoHiltModule.provideNewsDao for the DAO. The
 * factory holds only the provider and no result, so repeated get() calls reach the module each
 * time, and a null return raises a NullPointerException.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.NewsDao;

public final class DaoHiltModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
    private final Provider<CommonDatabase> databaseProvider;

    public DaoHiltModule_ProvideNewsDaoFactory(Provider<CommonDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NewsDao get() {
        return provideNewsDao(databaseProvider.get());
    }

    public static DaoHiltModule_ProvideNewsDaoFactory create(Provider<CommonDatabase> databaseProvider) {
        return new DaoHiltModule_ProvideNewsDaoFactory(databaseProvider);
    }

    public static NewsDao provideNewsDao(CommonDatabase database) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideNewsDao(database));
    }
}
