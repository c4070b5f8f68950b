/*
 * Provides ChatViewModel.ViewState. The factory holds no state and forwards get to
 * provideChatViewModel, which calls VsModule.INSTANCE and rejects a null result.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.chat.ChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideChatViewModelFactory implements Factory<ChatViewModel.ViewState> {
    @Override
    public ChatViewModel.ViewState get() {
        return provideChatViewModel();
    }

    public static VsModule_ProvideChatViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatViewModel.ViewState provideChatViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideChatViewModel());
    }

    /**
     * The JVM loads this class on the first create call, so the shared factory is built lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideChatViewModelFactory INSTANCE = new VsModule_ProvideChatViewModelFactory();
    }
}
