/*
 * Registers AddActDialogViewModel in Hilt's view model maps. BindsModule maps the class key to the
 * view model instance, and KeyModule puts a true flag under the same lazy class key, so both map
 * entries line up on one key.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddActDialogViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddActDialogViewModel.class)
    public abstract ViewModel binds(AddActDialogViewModel vm);

    /**
     * The private constructor stops instantiation, so Dagger only reads the abstract binding
     * declared above.
     */
    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddActDialogViewModel.class)
    public static boolean provide() {
      // Always true. The presence of the entry under the class key is what the map records, not
      // the value.
      return true;
    }

    private KeyModule() {
    }
  }

  private AddActDialogViewModel_HiltModules() {
  }
}
