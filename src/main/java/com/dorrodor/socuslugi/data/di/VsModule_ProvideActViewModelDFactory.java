/*
 * Supplies the ViewState of the ActViewModel in ui.documents.detail.act, named by its full package
 * path. The factory needs no inputs, so one instance is shared, and get simply calls
 * VsModule.INSTANCE.provideActViewModelD.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideActViewModelDFactory implements Factory<com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel.ViewState> {
    @Override
    public com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel.ViewState get() {
        return provideActViewModelD();
    }

    public static VsModule_ProvideActViewModelDFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static com.dorrodor.socuslugi.ui.documents.detail.act.ActViewModel.ViewState provideActViewModelD() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideActViewModelD());
    }

    /**
     * The JVM loads this class only on the first create call, so the shared factory is built
     * lazily and only once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideActViewModelDFactory INSTANCE = new VsModule_ProvideActViewModelDFactory();
    }
}
