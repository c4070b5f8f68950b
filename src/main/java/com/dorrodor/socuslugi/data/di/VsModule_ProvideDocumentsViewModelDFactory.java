/*
 * Supplies the ViewState of the DocumentsViewModel in ui.documents, named by its full package
 * path, which keeps it apart from the DocumentsViewModel in ui.apply.step5. The factory takes no
 * inputs and is shared through a lazy holder.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideDocumentsViewModelDFactory implements Factory<com.dorrodor.socuslugi.ui.documents.DocumentsViewModel.ViewState> {
    @Override
    public com.dorrodor.socuslugi.ui.documents.DocumentsViewModel.ViewState get() {
        return provideDocumentsViewModelD();
    }

    public static VsModule_ProvideDocumentsViewModelDFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static com.dorrodor.socuslugi.ui.documents.DocumentsViewModel.ViewState provideDocumentsViewModelD() {
        // A null from VsModule throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideDocumentsViewModelD());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideDocumentsViewModelDFactory INSTANCE = new VsModule_ProvideDocumentsViewModelDFactory();
    }
}
