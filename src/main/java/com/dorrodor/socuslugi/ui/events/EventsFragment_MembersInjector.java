/*
 * Fills the appMetricsRepository field of an EventsFragment that already exists, rather than
 * constructing the fragment. injectMembers draws a value from the stored provider on each call and
 * passes it to the static injectAppMetricsRepository, which assigns the field directly. Because
 * the assignment is direct, the field must stay visible to this package.
 */
package com.dorrodor.socuslugi.ui.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<CAppMetricsRepository> appMetricsRepositoryProvider;

  public EventsFragment_MembersInjector(
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider) {
    this.appMetricsRepositoryProvider = appMetricsRepositoryProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<CAppMetricsRepository> appMetricsRepositoryProvider) {
    return new EventsFragment_MembersInjector(appMetricsRepositoryProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    injectAppMetricsRepository(instance, appMetricsRepositoryProvider.get());
  }

  public static void injectAppMetricsRepository(EventsFragment instance,
      CAppMetricsRepository appMetricsRepository) {
    // Overwrites whatever the field held before, including a value from an earlier injection.
    instance.appMetricsRepository = appMetricsRepository;
  }
}
