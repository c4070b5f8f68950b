/*
 * Creates CEventSourceRepository objects for Dagger from providers of an OkHttp client, the
 * preference repository, an AppRepository, the chat repository, BuildEsiaInfo and a
 * CoroutineScope. create keeps the six providers, get resolves them, and newInstance passes them
 * to the constructor in the same order.
 */
package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class CEventSourceRepository_Factory implements Factory<CEventSourceRepository> {
  /**
   * The OkHttpClient arrives already built, so its timeouts, interceptors and authenticators are
   * whatever its binding configured.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CChatRepository> chatRepositoryProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  /**
   * The scope comes from outside, so any work launched in it follows that scope's lifetime and is
   * cancelled when that scope is cancelled, not when the repository is dropped.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public CEventSourceRepository_Factory(Provider<OkHttpClient> clientProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CChatRepository> chatRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider, Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CEventSourceRepository get() {
    // Asks all six providers on every call, left to right, and returns a new repository each time.
    return newInstance(clientProvider.get(), preferenceRepositoryProvider.get(), appRepositoryProvider.get(), chatRepositoryProvider.get(), buildEsiaInfoProvider.get(), scopeProvider.get());
  }

  public static CEventSourceRepository_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CChatRepository> chatRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider, Provider<CoroutineScope> scopeProvider) {
    return new CEventSourceRepository_Factory(clientProvider, preferenceRepositoryProvider, appRepositoryProvider, chatRepositoryProvider, buildEsiaInfoProvider, scopeProvider);
  }

  public static CEventSourceRepository newInstance(OkHttpClient client,
      CPreferenceRepository preferenceRepository, AppRepository appRepository,
      CChatRepository chatRepository, BuildEsiaInfo buildEsiaInfo, CoroutineScope scope) {
    return new CEventSourceRepository(client, preferenceRepository, appRepository, chatRepository, buildEsiaInfo, scope);
  }
}
