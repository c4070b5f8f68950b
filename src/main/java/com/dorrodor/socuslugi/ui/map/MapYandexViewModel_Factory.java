/*
 * Builds MapYandexViewModel instances from five providers, one per constructor argument. The
 * providers are stored when the factory is made and are only asked for values inside get(). get()
 * passes those values to newInstance() in constructor order, so each call returns a new view
 * model.
 */
package com.dorrodor.socuslugi.ui.map;

import com.dorrodor.socuslugi.data.repository.DivisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CAppStateRepository;
import ru.brivonix.common.data.repositories.CPreferenceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapYandexViewModel_Factory implements Factory<MapYandexViewModel> {
  private final Provider<DivisionRepository> divisionRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CAppStateRepository> appStateRepositoryProvider;

  // Supplies the starting view state, which is the fourth constructor argument.
  private final Provider<MapYandexViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public MapYandexViewModel_Factory(Provider<DivisionRepository> divisionRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<MapYandexViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.divisionRepositoryProvider = divisionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public MapYandexViewModel get() {
    // Resolves the providers in constructor order; an exception from any provider stops
    // construction and propagates to the caller.
    return newInstance(divisionRepositoryProvider.get(), preferenceRepositoryProvider.get(), appStateRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  // Static equivalent of the constructor, taking the same parameters in the same order.
  public static MapYandexViewModel_Factory create(
      Provider<DivisionRepository> divisionRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<MapYandexViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new MapYandexViewModel_Factory(divisionRepositoryProvider, preferenceRepositoryProvider, appStateRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  // Constructs the view model from resolved values. Because get() delegates here, the constructor
  // argument order lives in this one call.
  public static MapYandexViewModel newInstance(DivisionRepository divisionRepository,
      CPreferenceRepository preferenceRepository, CAppStateRepository appStateRepository,
      MapYandexViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new MapYandexViewModel(divisionRepository, preferenceRepository, appStateRepository, vs, baseUseCases);
  }
}
