/*
 * Provides DocumentDetailViewModel.ViewState by delegating to
 * VsModule.INSTANCE.provideDocumentDetailViewModel. get and the static method share one path, and
 * a single factory object serves all callers.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.documents.detail.DocumentDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideDocumentDetailViewModelFactory implements Factory<DocumentDetailViewModel.ViewState> {
    @Override
    public DocumentDetailViewModel.ViewState get() {
        return provideDocumentDetailViewModel();
    }

    public static VsModule_ProvideDocumentDetailViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DocumentDetailViewModel.ViewState provideDocumentDetailViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideDocumentDetailViewModel());
    }

    /**
     * The JVM initializes this class only when create first reads INSTANCE, so the factory is
     * built lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideDocumentDetailViewModelFactory INSTANCE = new VsModule_ProvideDocumentDetailViewModelFactory();
    }
}
