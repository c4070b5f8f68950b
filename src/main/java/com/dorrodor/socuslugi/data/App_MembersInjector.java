/*
 * Copies three objects supplied by Dagger providers into fields of an App instance. injectMembers
 * asks each provider for a value in a fixed order: preference repository, HTTP client, then build
 * info. It hands each value to a static helper that writes it straight into the matching App
 * field. The helpers write the fields directly, so those fields must be reachable from this
 * package and cannot be private.
 */
package com.dorrodor.socuslugi.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider is stored unchanged and queried only when injectMembers runs, so nothing is
   * resolved at construction time.
   */
  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  public App_MembersInjector(Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<OkHttpClient> clientProvider, Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.clientProvider = clientProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
  }

  public static MembersInjector<App> create(
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<OkHttpClient> clientProvider, Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    return new App_MembersInjector(preferenceRepositoryProvider, clientProvider, buildEsiaInfoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called once per provider on every injection; whether a fresh or shared object comes
    // back is up to the provider.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectClient(instance, clientProvider.get());
    injectBuildEsiaInfo(instance, buildEsiaInfoProvider.get());
  }

  /**
   * The static form lets a caller that already holds a value set one field without building an
   * injector.
   */
  public static void injectPreferenceRepository(App instance,
      CPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectClient(App instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectBuildEsiaInfo(App instance, BuildEsiaInfo buildEsiaInfo) {
    instance.buildEsiaInfo = buildEsiaInfo;
  }
}
