/*
 * Builds TokenAuthenticator objects for Dagger from four providers: an auth repository, a
 * coroutine dispatcher, a preference repository and an activity sender. get() resolves every
 * provider and hands the results to newInstance, the one place that calls the constructor, so a
 * change to the constructor's parameters must be mirrored in the fields, the constructor's and
 * create's parameter lists, and newInstance.
 */
package ru.brivonix.common.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.dorrodor.base.actions.ActivitySender;
import ru.brivonix.common.data.repositories.CAuthRepository;
import ru.brivonix.common.data.repositories.CPreferenceRepository;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<CAuthRepository> authRepositoryProvider;

  /**
   * Typed only as CoroutineDispatcher; which dispatcher arrives is decided by whatever binding
   * supplies this provider.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ActivitySender> activitySenderProvider;

  public TokenAuthenticator_Factory(Provider<CAuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<ActivitySender> activitySenderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.activitySenderProvider = activitySenderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Providers are asked in argument order, left to right, on every call, so no instance is
    // reused across calls unless a provider itself returns a shared one.
    return newInstance(authRepositoryProvider.get(), mainDispatcherProvider.get(), preferenceRepositoryProvider.get(), activitySenderProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<CAuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<ActivitySender> activitySenderProvider) {
    return new TokenAuthenticator_Factory(authRepositoryProvider, mainDispatcherProvider, preferenceRepositoryProvider, activitySenderProvider);
  }

  public static TokenAuthenticator newInstance(CAuthRepository authRepository,
      CoroutineDispatcher mainDispatcher, CPreferenceRepository preferenceRepository,
      ActivitySender activitySender) {
    return new TokenAuthenticator(authRepository, mainDispatcher, preferenceRepository, activitySender);
  }
}
