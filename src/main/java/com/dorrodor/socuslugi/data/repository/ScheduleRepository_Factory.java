/*
 * Builds a ScheduleRepository from eight dependencies, each supplied through a javax.inject
 * Provider so that Dagger can construct the repository on demand. The constructor and create only
 * store the providers, and nothing is resolved until get() runs. get() then calls every provider
 * once, in the order newInstance expects, and passes the results to newInstance, which calls the
 * ScheduleRepository constructor directly. Code that already holds the eight objects can call
 * newInstance on its own.
 */
package com.dorrodor.socuslugi.data.repository;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.EventDao;
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.data.repositories.CTimestampRepository;
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository;
import ru.brivonix.common.di.api_factories.DataApiFactory;
import ru.brivonix.common.domain.BuildEsiaInfo;

@SuppressWarnings("unused")
public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  /**
   * The field holds the provider rather than its value, so whoever supplied the provider decides
   * whether a dependency is shared or freshly made.
   */
  private final Provider<DataApiFactory> apiFactoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<ScheduleDao> scheduleDaoProvider;

  private final Provider<CAppMetricsRepository> appMetricsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CTimestampRepository> timestampRepositoryProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  /**
   * Takes the providers in the same order as the ScheduleRepository constructor takes their
   * values, and create and newInstance keep that order.
   */
  public ScheduleRepository_Factory(
      Provider<DataApiFactory> apiFactoryProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<ScheduleDao> scheduleDaoProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.scheduleDaoProvider = scheduleDaoProvider;
    this.appMetricsRepositoryProvider = appMetricsRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Each call resolves all eight providers again and builds a new ScheduleRepository, so the
    // factory caches nothing and any sharing comes from scoped providers.
    return newInstance(
        apiFactoryProvider.get(),
        databaseProvider.get(),
        eventDaoProvider.get(),
        scheduleDaoProvider.get(),
        appMetricsRepositoryProvider.get(),
        appRepositoryProvider.get(),
        timestampRepositoryProvider.get(),
        buildEsiaInfoProvider.get());
  }

  /**
   * Wraps the constructor so callers can get the factory without resolving any dependency yet.
   */
  public static ScheduleRepository_Factory create(
      Provider<DataApiFactory> apiFactoryProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<ScheduleDao> scheduleDaoProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    return new ScheduleRepository_Factory(
        apiFactoryProvider,
        databaseProvider,
        eventDaoProvider,
        scheduleDaoProvider,
        appMetricsRepositoryProvider,
        appRepositoryProvider,
        timestampRepositoryProvider,
        buildEsiaInfoProvider);
  }

  /**
   * The argument order must match the ScheduleRepository constructor exactly, so adding, removing
   * or reordering a constructor parameter needs the same change in the fields, both constructors,
   * create and get.
   */
  public static ScheduleRepository newInstance(
      DataApiFactory apiFactory,
      AppDatabase database,
      EventDao eventDao,
      ScheduleDao scheduleDao,
      CAppMetricsRepository appMetricsRepository,
      AppRepository appRepository,
      CTimestampRepository timestampRepository,
      BuildEsiaInfo buildEsiaInfo) {
    return new ScheduleRepository(
        apiFactory,
        database,
        eventDao,
        scheduleDao,
        appMetricsRepository,
        appRepository,
        timestampRepository,
        buildEsiaInfo);
  }
}
