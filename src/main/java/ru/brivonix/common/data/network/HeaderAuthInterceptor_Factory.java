/*
 * Supplies HeaderAuthInterceptor objects through Dagger's Factory interface, taking the one
 * preference repository dependency from a provider when an instance is built.
 */
package ru.brivonix.common.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivonix.common.data.repositories.CPreferenceRepository;

public final class HeaderAuthInterceptor_Factory implements Factory<HeaderAuthInterceptor> {
  /**
   * Held as a provider rather than a value, so the repository is only requested when get() runs.
   */
  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  public HeaderAuthInterceptor_Factory(
      Provider<CPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public HeaderAuthInterceptor get() {
    // Each call builds a new interceptor; nothing is cached in this factory.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static HeaderAuthInterceptor_Factory create(
      Provider<CPreferenceRepository> preferenceRepositoryProvider) {
    return new HeaderAuthInterceptor_Factory(preferenceRepositoryProvider);
  }

  public static HeaderAuthInterceptor newInstance(
      CPreferenceRepository preferenceRepository) {
    return new HeaderAuthInterceptor(preferenceRepository);
  }
}
