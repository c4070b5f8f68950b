/*
 * Creates CAppStateRepository instances for Dagger by taking a preference repository and a chat
 * repository from their providers and passing them to the constructor through newInstance.
 */
package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CAppStateRepository_Factory implements Factory<CAppStateRepository> {
  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CChatRepository> chatRepositoryProvider;

  public CAppStateRepository_Factory(Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CChatRepository> chatRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public CAppStateRepository get() {
    // Resolving both providers inside get() rather than in the constructor defers their creation
    // until an instance is requested, and any exception a provider throws surfaces here.
    return newInstance(preferenceRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static CAppStateRepository_Factory create(
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CChatRepository> chatRepositoryProvider) {
    return new CAppStateRepository_Factory(preferenceRepositoryProvider, chatRepositoryProvider);
  }

  public static CAppStateRepository newInstance(CPreferenceRepository preferenceRepository,
      CChatRepository chatRepository) {
    return new CAppStateRepository(preferenceRepository, chatRepository);
  }
}
