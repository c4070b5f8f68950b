/*
 * Builds CBannerRepository objects for Dagger from six providers covering a DataApiFactory, a
 * BannerDao, the CommonDatabase, an AppRepository, BuildEsiaInfo and a CTimestampRepository. The
 * constructor stores the providers, get resolves all six, and newInstance calls the
 * CBannerRepository constructor in the same parameter order, which must stay in step with that
 * constructor.
 */
package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.BannerDao;
import ru.brivonix.common.di.api_factories.DataApiFactory;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class CBannerRepository_Factory implements Factory<CBannerRepository> {
  private final Provider<DataApiFactory> apiFactoryProvider;

  private final Provider<BannerDao> bannerDaoProvider;

  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Named buildAppInfoProvider here but typed BuildEsiaInfo, the same type the other repository
   * factories take under the name buildEsiaInfoProvider.
   */
  private final Provider<BuildEsiaInfo> buildAppInfoProvider;

  private final Provider<CTimestampRepository> timestampRepositoryProvider;

  /**
   * Keeps providers, not values, so nothing is created until get() runs and each get() uses
   * whatever the providers return at that time.
   */
  public CBannerRepository_Factory(Provider<DataApiFactory> apiFactoryProvider,
      Provider<BannerDao> bannerDaoProvider, Provider<CommonDatabase> databaseProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BuildEsiaInfo> buildAppInfoProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.bannerDaoProvider = bannerDaoProvider;
    this.databaseProvider = databaseProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.buildAppInfoProvider = buildAppInfoProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
  }

  @Override
  public CBannerRepository get() {
    // Each call asks all six providers again and returns a new repository.
    return newInstance(apiFactoryProvider.get(), bannerDaoProvider.get(), databaseProvider.get(), appRepositoryProvider.get(), buildAppInfoProvider.get(), timestampRepositoryProvider.get());
  }

  public static CBannerRepository_Factory create(Provider<DataApiFactory> apiFactoryProvider,
      Provider<BannerDao> bannerDaoProvider, Provider<CommonDatabase> databaseProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BuildEsiaInfo> buildAppInfoProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    return new CBannerRepository_Factory(apiFactoryProvider, bannerDaoProvider, databaseProvider, appRepositoryProvider, buildAppInfoProvider, timestampRepositoryProvider);
  }

  public static CBannerRepository newInstance(DataApiFactory apiFactory, BannerDao bannerDao,
      CommonDatabase database, AppRepository appRepository, BuildEsiaInfo buildAppInfo,
      CTimestampRepository timestampRepository) {
    return new CBannerRepository(apiFactory, bannerDao, database, appRepository, buildAppInfo, timestampRepository);
  }
}
