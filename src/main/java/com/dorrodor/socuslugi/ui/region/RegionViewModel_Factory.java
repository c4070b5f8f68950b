/*
 * Builds RegionViewModel instances for Dagger from four stored providers. Each get call asks every
 * provider for one value and hands them, in constructor order, to newInstance, which calls the
 * RegionViewModel constructor. create wraps the constructor as a static shortcut. Apart from the
 * providers the factory holds no state, so sharing of repositories between instances follows each
 * provider's scoping.
 */
package com.dorrodor.socuslugi.ui.region;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.repositories.CRegionRepository;

public final class RegionViewModel_Factory implements Factory<RegionViewModel> {
  private final Provider<CRegionRepository> regionRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Supplies the ViewState for each new RegionViewModel. get requests one per instance, so reuse
   * depends on this binding's scope.
   */
  private final Provider<RegionViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public RegionViewModel_Factory(Provider<CRegionRepository> regionRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<RegionViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public RegionViewModel get() {
    // The argument order must match newInstance's parameters: region repository, preference
    // repository, view state, then use cases.
    return newInstance(regionRepositoryProvider.get(), preferenceRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static RegionViewModel_Factory create(
      Provider<CRegionRepository> regionRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<RegionViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    return new RegionViewModel_Factory(regionRepositoryProvider, preferenceRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static RegionViewModel newInstance(CRegionRepository regionRepository,
      CPreferenceRepository preferenceRepository, RegionViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    return new RegionViewModel(regionRepository, preferenceRepository, vs, baseUseCases);
  }
}
