/*
 * Provides AddActDialogViewModel.ViewState by delegating to
 * VsModule.INSTANCE.provideAddActDialogViewModel. create hands back the holder's single instance
 * because the factory carries no fields.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.add_document.act.AddActDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAddActDialogViewModelFactory implements Factory<AddActDialogViewModel.ViewState> {
    @Override
    public AddActDialogViewModel.ViewState get() {
        return provideAddActDialogViewModel();
    }

    public static VsModule_ProvideAddActDialogViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddActDialogViewModel.ViewState provideAddActDialogViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAddActDialogViewModel());
    }

    /**
     * The JVM initializes this holder on first access, so the factory is built lazily and exactly
     * once, even if several threads call create together.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideAddActDialogViewModelFactory INSTANCE = new VsModule_ProvideAddActDialogViewModelFactory();
    }
}
