/*
 * Builds MainViewModel instances for the dependency graph from fourteen providers, one per
 * constructor argument. The constructor or create() stores the providers. Each get() call then
 * asks every provider for a value in a fixed order and hands the values to newInstance(), which
 * calls the MainViewModel constructor directly. Nothing is cached here, so every get() yields a
 * fresh view model; whether its dependencies are shared depends on how each provider is bound.
 * newInstance() also lets callers that already hold the dependencies construct the view model
 * without any providers.
 */
package com.dorrodor.socuslugi.ui.main;

import com.dorrodor.socuslugi.data.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.appupdater.IUpdater;
import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CAppStateRepository;
import ru.brivonix.common.data.repositories.CBannerRepository;
import ru.brivonix.common.data.repositories.CChatRepository;
import ru.brivonix.common.data.repositories.CEventSourceRepository;
import ru.brivonix.common.data.repositories.CNewsRepository;
import ru.brivonix.common.data.repositories.CNotificationHelper;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository;
import ru.brivonix.common.db.ClearDbHelper;
import ru.brivonix.common.domain.BuildEsiaInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are held instead of the values themselves, so nothing is resolved until get() is
  // called. All fourteen are required, and none is checked for null here, so a null provider only
  // fails when get() calls it.
  private final Provider<CChatRepository> chatRepositoryProvider;

  private final Provider<CNewsRepository> newsRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CBannerRepository> bannerRepositoryProvider;

  private final Provider<ClearDbHelper> clearDbHelperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CAppMetricsRepository> appMetricsRepositoryProvider;

  private final Provider<IUpdater> updaterProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  private final Provider<CNotificationHelper> notificationHelperProvider;

  private final Provider<CEventSourceRepository> eventSourceRepositoryProvider;

  private final Provider<CAppStateRepository> appStateRepositoryProvider;

  // Supplies the initial view state, which is passed as the thirteenth constructor argument.
  private final Provider<MainViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  // Stores each provider in its matching field without calling it, so building the factory
  // triggers no dependency creation.
  public MainViewModel_Factory(Provider<CChatRepository> chatRepositoryProvider,
      Provider<CNewsRepository> newsRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CBannerRepository> bannerRepositoryProvider,
      Provider<ClearDbHelper> clearDbHelperProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<IUpdater> updaterProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider,
      Provider<CNotificationHelper> notificationHelperProvider,
      Provider<CEventSourceRepository> eventSourceRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<MainViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.clearDbHelperProvider = clearDbHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appMetricsRepositoryProvider = appMetricsRepositoryProvider;
    this.updaterProvider = updaterProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.eventSourceRepositoryProvider = eventSourceRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves the providers left to right, in the same order as MainViewModel's constructor
    // parameters. If any provider throws, the view model is not built and the exception propagates
    // to the caller. Any reordering here must be mirrored in newInstance() and in the constructor.
    return newInstance(chatRepositoryProvider.get(), newsRepositoryProvider.get(), preferenceRepositoryProvider.get(), bannerRepositoryProvider.get(), clearDbHelperProvider.get(), appDatabaseProvider.get(), appMetricsRepositoryProvider.get(), updaterProvider.get(), buildEsiaInfoProvider.get(), notificationHelperProvider.get(), eventSourceRepositoryProvider.get(), appStateRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  // Static equivalent of the constructor that forwards its arguments in the same order, so the two
  // signatures must be kept identical.
  public static MainViewModel_Factory create(Provider<CChatRepository> chatRepositoryProvider,
      Provider<CNewsRepository> newsRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CBannerRepository> bannerRepositoryProvider,
      Provider<ClearDbHelper> clearDbHelperProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider,
      Provider<IUpdater> updaterProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider,
      Provider<CNotificationHelper> notificationHelperProvider,
      Provider<CEventSourceRepository> eventSourceRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<MainViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    return new MainViewModel_Factory(chatRepositoryProvider, newsRepositoryProvider, preferenceRepositoryProvider, bannerRepositoryProvider, clearDbHelperProvider, appDatabaseProvider, appMetricsRepositoryProvider, updaterProvider, buildEsiaInfoProvider, notificationHelperProvider, eventSourceRepositoryProvider, appStateRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  // Calls the MainViewModel constructor with already resolved dependencies. Because get() routes
  // through here, this is the single place that encodes the constructor's argument order.
  public static MainViewModel newInstance(CChatRepository chatRepository,
      CNewsRepository newsRepository, CPreferenceRepository preferenceRepository,
      CBannerRepository bannerRepository, ClearDbHelper clearDbHelper, AppDatabase appDatabase,
      CAppMetricsRepository appMetricsRepository, IUpdater updater, BuildEsiaInfo buildEsiaInfo,
      CNotificationHelper notificationHelper, CEventSourceRepository eventSourceRepository,
      CAppStateRepository appStateRepository, MainViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    return new MainViewModel(chatRepository, newsRepository, preferenceRepository, bannerRepository, clearDbHelper, appDatabase, appMetricsRepository, updater, buildEsiaInfo, notificationHelper, eventSourceRepository, appStateRepository, vs, baseUseCases);
  }
}
