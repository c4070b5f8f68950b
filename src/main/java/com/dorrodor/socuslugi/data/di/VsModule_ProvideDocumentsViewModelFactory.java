/*
 * Provides DocumentsViewModel.ViewState from ui.apply.step5 via
 * VsModule.INSTANCE.provideDocumentsViewModel. The factory has no fields, so it is shared, and
 * create returns the same object each time.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step5.DocumentsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideDocumentsViewModelFactory implements Factory<DocumentsViewModel.ViewState> {
    @Override
    public DocumentsViewModel.ViewState get() {
        // Nothing is cached: each call asks VsModule again, and provideDocumentsViewModel applies
        // the null check.
        return provideDocumentsViewModel();
    }

    public static VsModule_ProvideDocumentsViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DocumentsViewModel.ViewState provideDocumentsViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideDocumentsViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideDocumentsViewModelFactory INSTANCE = new VsModule_ProvideDocumentsViewModelFactory();
    }
}
