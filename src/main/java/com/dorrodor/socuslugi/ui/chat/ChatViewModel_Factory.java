/*
 * Builds ChatViewModel instances from three providers: the chat repository, the view state and the
 * base use cases. get() reads each provider on every call and passes the values to newInstance,
 * which calls the ChatViewModel constructor. create wraps the constructor for static use.
 */
package com.dorrodor.socuslugi.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CChatRepository;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<CChatRepository> chatRepositoryProvider;

  private final Provider<ChatViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ChatViewModel_Factory(Provider<CChatRepository> chatRepositoryProvider,
      Provider<ChatViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are read in constructor order each time, so every call yields a new ChatViewModel.
    return newInstance(chatRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<CChatRepository> chatRepositoryProvider,
      Provider<ChatViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    return new ChatViewModel_Factory(chatRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static ChatViewModel newInstance(CChatRepository chatRepository, ChatViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    // Accepts values directly, for callers that do not go through the providers.
    return new ChatViewModel(chatRepository, vs, baseUseCases);
  }
}
