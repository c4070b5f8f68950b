/*
 * Supplies AddRegDocumentViewModel.ViewState. The static provideAddRegDocumentViewModel calls
 * VsModule.INSTANCE and rejects null, and get only forwards to it.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.add_document.reg.AddRegDocumentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAddRegDocumentViewModelFactory implements Factory<AddRegDocumentViewModel.ViewState> {
    @Override
    public AddRegDocumentViewModel.ViewState get() {
        return provideAddRegDocumentViewModel();
    }

    public static VsModule_ProvideAddRegDocumentViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddRegDocumentViewModel.ViewState provideAddRegDocumentViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAddRegDocumentViewModel());
    }

    /**
     * Keeping the instance in a nested class defers its creation to the first create call, and the
     * JVM ensures it is made only once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideAddRegDocumentViewModelFactory INSTANCE = new VsModule_ProvideAddRegDocumentViewModelFactory();
    }
}
