/*
 * Produces CChatRepository objects for Dagger from providers of a DataApiFactory, a MessageDao, an
 * AppRepository, a CTimestampRepository and BuildEsiaInfo. The factory made by create holds the
 * providers; get resolves them and passes them in order to newInstance, which calls the
 * constructor.
 */
package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.db.dao.MessageDao;
import ru.brivonix.common.di.api_factories.DataApiFactory;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class CChatRepository_Factory implements Factory<CChatRepository> {
  private final Provider<DataApiFactory> dataApiFactoryProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * CTimestampRepository is also given to the banner and news repository factories.
   */
  private final Provider<CTimestampRepository> timestampRepositoryProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  public CChatRepository_Factory(Provider<DataApiFactory> dataApiFactoryProvider,
      Provider<MessageDao> messageDaoProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    this.dataApiFactoryProvider = dataApiFactoryProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
  }

  @Override
  public CChatRepository get() {
    // Argument order must match the constructor; all five types differ here, so a reordering
    // mistake shows up as a compile error, but two parameters of the same type added later could
    // be swapped silently.
    return newInstance(dataApiFactoryProvider.get(), messageDaoProvider.get(), appRepositoryProvider.get(), timestampRepositoryProvider.get(), buildEsiaInfoProvider.get());
  }

  public static CChatRepository_Factory create(
      Provider<DataApiFactory> dataApiFactoryProvider, Provider<MessageDao> messageDaoProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CTimestampRepository> timestampRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    return new CChatRepository_Factory(dataApiFactoryProvider, messageDaoProvider, appRepositoryProvider, timestampRepositoryProvider, buildEsiaInfoProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers entirely.
   */
  public static CChatRepository newInstance(DataApiFactory dataApiFactory,
      MessageDao messageDao, AppRepository appRepository,
      CTimestampRepository timestampRepository, BuildEsiaInfo buildEsiaInfo) {
    return new CChatRepository(dataApiFactory, messageDao, appRepository, timestampRepository, buildEsiaInfo);
  }
}
