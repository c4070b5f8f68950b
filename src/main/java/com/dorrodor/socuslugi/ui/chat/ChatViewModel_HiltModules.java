/*
 * Registers ChatViewModel in the view model injection maps through two Dagger modules. BindsModule
 * maps the ChatViewModel class key to the ChatViewModel binding typed as ViewModel. KeyModule puts
 * a true flag under the same key, marking the class as available for injection.
 */
package com.dorrodor.socuslugi.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChatViewModel.class
    )
    public abstract ViewModel binds(ChatViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChatViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  private ChatViewModel_HiltModules() {
  }
}
