/*
 * Provides AddDocumentDialogViewModel.ViewState from
 * VsModule.INSTANCE.provideAddDocumentDialogViewModel with a single shared factory, since nothing
 * is injected and no field is kept.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.add_document.doc.AddDocumentDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAddDocumentDialogViewModelFactory implements Factory<AddDocumentDialogViewModel.ViewState> {
    @Override
    public AddDocumentDialogViewModel.ViewState get() {
        // Nothing is cached: each get reaches VsModule again, so whether the same ViewState object
        // comes back depends on that module.
        return provideAddDocumentDialogViewModel();
    }

    public static VsModule_ProvideAddDocumentDialogViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddDocumentDialogViewModel.ViewState provideAddDocumentDialogViewModel() {
        // A null from VsModule raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAddDocumentDialogViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideAddDocumentDialogViewModelFactory INSTANCE = new VsModule_ProvideAddDocumentDialogViewModelFactory();
    }
}
