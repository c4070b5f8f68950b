/*
 * Supplies CAuthRepository objects to Dagger from five providers: an Android Context, an AppAuth
 * ConnectionBuilder, an AuthApiFactory, the preference repository and BuildEsiaInfo. create wraps
 * the providers in a factory, get resolves them, and newInstance performs the construction, so
 * code that already holds the dependencies can call newInstance directly without any provider.
 */
package ru.brivonix.common.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.connectivity.ConnectionBuilder;

import ru.brivonix.common.di.api_factories.AuthApiFactory;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class CAuthRepository_Factory implements Factory<CAuthRepository> {
  private final Provider<Context> contextProvider;

  /**
   * ConnectionBuilder comes from the AppAuth library, which uses it to open the connections for
   * its requests.
   */
  private final Provider<ConnectionBuilder> connectionBuilderProvider;

  private final Provider<AuthApiFactory> authApiFactoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  public CAuthRepository_Factory(Provider<Context> contextProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider,
      Provider<AuthApiFactory> authApiFactoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    this.contextProvider = contextProvider;
    this.connectionBuilderProvider = connectionBuilderProvider;
    this.authApiFactoryProvider = authApiFactoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
  }

  @Override
  public CAuthRepository get() {
    // Arguments are evaluated left to right, so the Context provider is consulted first; a fresh
    // repository is built on each call.
    return newInstance(contextProvider.get(), connectionBuilderProvider.get(), authApiFactoryProvider.get(), preferenceRepositoryProvider.get(), buildEsiaInfoProvider.get());
  }

  public static CAuthRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider,
      Provider<AuthApiFactory> authApiFactoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider) {
    return new CAuthRepository_Factory(contextProvider, connectionBuilderProvider, authApiFactoryProvider, preferenceRepositoryProvider, buildEsiaInfoProvider);
  }

  /**
   * Static and free of state, so tests can pass substitutes for each dependency directly.
   */
  public static CAuthRepository newInstance(Context context,
      ConnectionBuilder connectionBuilder, AuthApiFactory authApiFactory,
      CPreferenceRepository preferenceRepository, BuildEsiaInfo buildEsiaInfo) {
    return new CAuthRepository(context, connectionBuilder, authApiFactory, preferenceRepository, buildEsiaInfo);
  }
}
