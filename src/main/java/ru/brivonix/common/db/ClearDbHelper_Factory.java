/*
 * Builds ClearDbHelper instances for Dagger from a CommonDatabase provider and a RegionDao
 * provider. create stores the two providers, and each get call asks both providers for a value and
 * passes the values to newInstance, which calls the constructor directly.
 */
package ru.brivonix.common.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivonix.common.db.dao.RegionDao;

public final class ClearDbHelper_Factory implements Factory<ClearDbHelper> {
  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<RegionDao> regionDaoProvider;

  public ClearDbHelper_Factory(Provider<CommonDatabase> commonDatabaseProvider,
      Provider<RegionDao> regionDaoProvider) {
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.regionDaoProvider = regionDaoProvider;
  }

  @Override
  public ClearDbHelper get() {
    // The providers are read on every get call, not when the factory is built, so the dependencies
    // are obtained lazily.
    return newInstance(commonDatabaseProvider.get(), regionDaoProvider.get());
  }

  public static ClearDbHelper_Factory create(
      Provider<CommonDatabase> commonDatabaseProvider, Provider<RegionDao> regionDaoProvider) {
    return new ClearDbHelper_Factory(commonDatabaseProvider, regionDaoProvider);
  }

  public static ClearDbHelper newInstance(CommonDatabase commonDatabase, RegionDao regionDao) {
    return new ClearDbHelper(commonDatabase, regionDao);
  }
}
