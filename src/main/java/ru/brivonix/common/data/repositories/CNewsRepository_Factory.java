/*
 * Supplies CNewsRepository objects to Dagger from ten providers: a DataApiFactory, a NewsDao, the
 * CommonDatabase, Android's DownloadManager, the preference repository, CAppMetricsRepository,
 * FileUtils, BuildEsiaInfo, an AppRepository and a CTimestampRepository. create stores the
 * providers in a factory instance, get resolves all ten and newInstance calls the constructor, so
 * the field list, both parameter lists and the constructor call must stay in the same order.
 */
package ru.brivonix.common.data.repositories;

import android.app.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.FileUtils;
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository;
import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.NewsDao;
import ru.brivonix.common.di.api_factories.DataApiFactory;
import ru.brivonix.common.domain.BuildEsiaInfo;

/**
 * Implements Dagger's Factory, whose get() is the Provider method, so an instance can stand
 * wherever a provider of CNewsRepository is needed.
 */
public final class CNewsRepository_Factory implements Factory<CNewsRepository> {
  private final Provider<DataApiFactory> apiFactoryProvider;

  private final Provider<NewsDao> newsDaoProvider;

  /**
   * Spelled dataBaseProvider here, against databaseProvider in CBannerRepository_Factory; both
   * provide CommonDatabase.
   */
  private final Provider<CommonDatabase> dataBaseProvider;

  /**
   * DownloadManager is the Android system service for background HTTP downloads; it arrives
   * through a provider, so this factory does not look it up from a Context.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CAppMetricsRepository> appMetricsRepositoryProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CTimestampRepository> timestampRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public CNewsRepository_Factory(Provider<DataApiFactory> apiFactoryProvider,
      Provider<NewsDao> newsDaoProvider, Provider<CommonDatabase> dataBaseProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<BuildEsiaInfo> buildEsiaInfoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appMetricsRepositoryProvider = appMetricsRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
  }

  @Override
  public CNewsRepository get() {
    // Ten providers are called left to right on every get(); if one throws, construction stops
    // before the repository exists and the providers after it are not asked.
    return newInstance(apiFactoryProvider.get(), newsDaoProvider.get(), dataBaseProvider.get(), downloadManagerProvider.get(), preferenceRepositoryProvider.get(), appMetricsRepositoryProvider.get(), fileUtilsProvider.get(), buildEsiaInfoProvider.get(), appRepositoryProvider.get(), timestampRepositoryProvider.get());
  }

  public static CNewsRepository_Factory create(Provider<DataApiFactory> apiFactoryProvider,
      Provider<NewsDao> newsDaoProvider, Provider<CommonDatabase> dataBaseProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<BuildEsiaInfo> buildEsiaInfoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    return new CNewsRepository_Factory(apiFactoryProvider, newsDaoProvider, dataBaseProvider, downloadManagerProvider, preferenceRepositoryProvider, appMetricsRepositoryProvider, fileUtilsProvider, buildEsiaInfoProvider, appRepositoryProvider, timestampRepositoryProvider);
  }

  /**
   * All ten parameter types differ, so a mismatch in argument order here shows up as a compile
   * error rather than a silent swap.
   */
  public static CNewsRepository newInstance(DataApiFactory apiFactory, NewsDao newsDao,
      CommonDatabase dataBase, DownloadManager downloadManager,
      CPreferenceRepository preferenceRepository,
      CAppMetricsRepository appMetricsRepository, FileUtils fileUtils,
      BuildEsiaInfo buildEsiaInfo, AppRepository appRepository,
      CTimestampRepository timestampRepository) {
    return new CNewsRepository(apiFactory, newsDao, dataBase, downloadManager, preferenceRepository, appMetricsRepository, fileUtils, buildEsiaInfo, appRepository, timestampRepository);
  }
}
