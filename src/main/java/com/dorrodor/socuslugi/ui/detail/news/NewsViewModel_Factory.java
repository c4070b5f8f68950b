/*
 * Builds NewsViewModel objects for Dagger from four Providers held in final fields. The
 * constructor and the static create method both store the Providers and do no other work. Each get
 * call asks every Provider for a value and passes the four values to newInstance, which calls the
 * NewsViewModel constructor. Whether a Provider hands out a new object or a shared one depends on
 * the Provider passed in, not on this class.
 */
package com.dorrodor.socuslugi.ui.detail.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CNewsRepository;
import ru.brivonix.common.data.repositories.CPreferenceRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<CNewsRepository> newsRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<NewsViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public NewsViewModel_Factory(Provider<CNewsRepository> newsRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<NewsViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public NewsViewModel get() {
    // The values are fetched in the same order as the constructor parameters. If NewsViewModel's
    // parameter list changes, this call and newInstance must change with it.
    return newInstance(newsRepositoryProvider.get(), preferenceRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<CNewsRepository> newsRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<NewsViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, preferenceRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * This static path needs no Providers, so a caller that already holds all four dependencies can
   * build the view model directly.
   */
  public static NewsViewModel newInstance(CNewsRepository newsRepository,
      CPreferenceRepository preferenceRepository, NewsViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new NewsViewModel(newsRepository, preferenceRepository, vs, baseUseCases);
  }
}
