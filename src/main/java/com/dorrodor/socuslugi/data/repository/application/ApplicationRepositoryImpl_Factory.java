/*
 * Creates ApplicationRepositoryImpl from eight providers, one of them a FilesHelper provider that
 * FilesHelper_Factory in this package can fill. Nothing is resolved when the factory is built.
 * get() fetches a value from every provider in the parameter order of the repository constructor
 * and forwards them to newInstance. create and newInstance let other code build the factory or the
 * repository without an instance method.
 */
package com.dorrodor.socuslugi.data.repository.application;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.application.ApplicationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.repositories.CTimestampRepository;
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository;
import ru.brivonix.common.di.api_factories.DataApiFactory;

/**
 * Only silences warnings about members that may go uncalled, with no effect when the code runs.
 */
@SuppressWarnings("unused")
public final class ApplicationRepositoryImpl_Factory implements Factory<ApplicationRepositoryImpl> {
  /**
   * The DAO provider comes first here, unlike ScheduleRepository_Factory where the API factory
   * leads, and every parameter list in this class follows this DAO-first order.
   */
  private final Provider<ApplicationDao> applicationDaoProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DataApiFactory> apiFactoryProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<CAppMetricsRepository> appMetricsRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CTimestampRepository> timestampRepositoryProvider;

  public ApplicationRepositoryImpl_Factory(
      Provider<ApplicationDao> applicationDaoProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<DataApiFactory> apiFactoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    this.applicationDaoProvider = applicationDaoProvider;
    this.databaseProvider = databaseProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.appMetricsRepositoryProvider = appMetricsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
  }

  @Override
  public ApplicationRepositoryImpl get() {
    // Each call yields a fresh ApplicationRepositoryImpl, and only the providers decide whether
    // its FilesHelper, database and other parts are shared with earlier results.
    return newInstance(
        applicationDaoProvider.get(),
        databaseProvider.get(),
        apiFactoryProvider.get(),
        filesHelperProvider.get(),
        appMetricsRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        appRepositoryProvider.get(),
        timestampRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time, holding the providers as given, without calling any of them.
   */
  public static ApplicationRepositoryImpl_Factory create(
      Provider<ApplicationDao> applicationDaoProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<DataApiFactory> apiFactoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    return new ApplicationRepositoryImpl_Factory(
        applicationDaoProvider,
        databaseProvider,
        apiFactoryProvider,
        filesHelperProvider,
        appMetricsRepositoryProvider,
        preferenceRepositoryProvider,
        appRepositoryProvider,
        timestampRepositoryProvider);
  }

  /**
   * Keeps the same eight-parameter order as the fields and the ApplicationRepositoryImpl
   * constructor, so a change to that constructor must be repeated here, in get(), in create and in
   * the constructor above.
   */
  public static ApplicationRepositoryImpl newInstance(
      ApplicationDao applicationDao,
      AppDatabase database,
      DataApiFactory apiFactory,
      FilesHelper filesHelper,
      CAppMetricsRepository appMetricsRepository,
      CPreferenceRepository preferenceRepository,
      AppRepository appRepository,
      CTimestampRepository timestampRepository) {
    return new ApplicationRepositoryImpl(
        applicationDao,
        database,
        apiFactory,
        filesHelper,
        appMetricsRepository,
        preferenceRepository,
        appRepository,
        timestampRepository);
  }
}
