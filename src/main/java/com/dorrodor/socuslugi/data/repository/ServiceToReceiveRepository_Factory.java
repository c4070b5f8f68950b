/*
 * Supplies ServiceToReceiveRepository instances by holding five providers and resolving them only
 * when get() is called. get() asks each provider for its value and hands the five results to
 * newInstance, which invokes the repository constructor, while create is a static shortcut to this
 * class's constructor.
 */
package com.dorrodor.socuslugi.data.repository;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.data.repositories.CTimestampRepository;
import ru.brivonix.common.di.api_factories.DataApiFactory;

@SuppressWarnings("unused")
public final class ServiceToReceiveRepository_Factory implements Factory<ServiceToReceiveRepository> {
  private final Provider<DataApiFactory> apiFactoryProvider;

  private final Provider<ServiceToReceiveDao> serviceToReceiveDaoProvider;

  /**
   * This database provider comes third, after the DAO provider, because that is where the
   * repository constructor expects the AppDatabase. The order differs from
   * ScheduleRepository_Factory, since each factory follows its own constructor.
   */
  private final Provider<AppDatabase> dataBaseProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CTimestampRepository> timestampRepositoryProvider;

  public ServiceToReceiveRepository_Factory(
      Provider<DataApiFactory> apiFactoryProvider,
      Provider<ServiceToReceiveDao> serviceToReceiveDaoProvider,
      Provider<AppDatabase> dataBaseProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.serviceToReceiveDaoProvider = serviceToReceiveDaoProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
  }

  @Override
  public ServiceToReceiveRepository get() {
    // A new ServiceToReceiveRepository is built on every call, and the providers decide whether
    // the DAO, database and other values are shared between calls.
    return newInstance(
        apiFactoryProvider.get(),
        serviceToReceiveDaoProvider.get(),
        dataBaseProvider.get(),
        appRepositoryProvider.get(),
        timestampRepositoryProvider.get());
  }

  public static ServiceToReceiveRepository_Factory create(
      Provider<DataApiFactory> apiFactoryProvider,
      Provider<ServiceToReceiveDao> serviceToReceiveDaoProvider,
      Provider<AppDatabase> dataBaseProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider) {
    return new ServiceToReceiveRepository_Factory(
        apiFactoryProvider,
        serviceToReceiveDaoProvider,
        dataBaseProvider,
        appRepositoryProvider,
        timestampRepositoryProvider);
  }

  public static ServiceToReceiveRepository newInstance(
      DataApiFactory apiFactory,
      ServiceToReceiveDao serviceToReceiveDao,
      AppDatabase dataBase,
      AppRepository appRepository,
      CTimestampRepository timestampRepository) {
    // Passes the arguments straight through in declaration order, which must stay aligned with the
    // ServiceToReceiveRepository constructor signature.
    return new ServiceToReceiveRepository(
        apiFactory, serviceToReceiveDao, dataBase, appRepository, timestampRepository);
  }
}
