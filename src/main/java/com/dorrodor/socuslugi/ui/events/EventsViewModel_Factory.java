/*
 * Builds an EventsViewModel from ten Provider instances: an Android Context, a location service, a
 * ViewState, base use cases, and the region, event, news, banner, app-state and preference
 * repositories. get draws one value from each provider per call and passes them to newInstance,
 * which invokes the view model constructor. create wraps the constructor for static use. The
 * factory holds no view model of its own, so each get returns a new one; whether the dependencies
 * are shared across view models is decided by each Provider.
 */
package com.dorrodor.socuslugi.ui.events;

import android.content.Context;

import com.dorrodor.socuslugi.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.dorrodor.geobase.ILocationService;
import ru.brivonix.common.data.repositories.CAppStateRepository;
import ru.brivonix.common.data.repositories.CBannerRepository;
import ru.brivonix.common.data.repositories.CNewsRepository;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.repositories.CRegionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  // Supplies the Context handed to the view model; which Context is used is decided by the
  // provider's binding, not here.
  private final Provider<Context> contextProvider;

  private final Provider<CRegionRepository> regionRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  // Typed by the ILocationService interface, so whatever implementation is bound to it reaches the
  // view model.
  private final Provider<ILocationService> locationServiceProvider;

  private final Provider<CNewsRepository> newsRepositoryProvider;

  private final Provider<CBannerRepository> bannerRepositoryProvider;

  private final Provider<CAppStateRepository> appStateRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  // Supplies the view model's ViewState; a new value is requested on every get call.
  private final Provider<EventsViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public EventsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CRegionRepository> regionRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<CNewsRepository> newsRepositoryProvider,
      Provider<CBannerRepository> bannerRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<EventsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.contextProvider = contextProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public EventsViewModel get() {
    // The ten provider calls run left to right in constructor order. Every get repeats all ten, so
    // a provider that creates new objects gives each view model fresh dependencies.
    return newInstance(contextProvider.get(), regionRepositoryProvider.get(), eventRepositoryProvider.get(), locationServiceProvider.get(), newsRepositoryProvider.get(), bannerRepositoryProvider.get(), appStateRepositoryProvider.get(), preferenceRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static EventsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CRegionRepository> regionRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<CNewsRepository> newsRepositoryProvider,
      Provider<CBannerRepository> bannerRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<EventsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Same result as the public constructor; the argument list must keep the same order as the
    // fields.
    return new EventsViewModel_Factory(contextProvider, regionRepositoryProvider, eventRepositoryProvider, locationServiceProvider, newsRepositoryProvider, bannerRepositoryProvider, appStateRepositoryProvider, preferenceRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  // Passes the values to the constructor as given, with no checks, so a null argument reaches the
  // view model unchanged.
  public static EventsViewModel newInstance(Context context, CRegionRepository regionRepository,
      EventRepository eventRepository, ILocationService locationService,
      CNewsRepository newsRepository, CBannerRepository bannerRepository,
      CAppStateRepository appStateRepository, CPreferenceRepository preferenceRepository,
      EventsViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new EventsViewModel(context, regionRepository, eventRepository, locationService, newsRepository, bannerRepository, appStateRepository, preferenceRepository, vs, baseUseCases);
  }
}
