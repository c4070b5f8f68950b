/*
 * Provides NewsViewModel.ViewState by forwarding get to provideNewsViewModel, which calls
 * VsModule.INSTANCE and fails with NullPointerException on null.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.detail.news.NewsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideNewsViewModelFactory implements Factory<NewsViewModel.ViewState> {
    @Override
    public NewsViewModel.ViewState get() {
        return provideNewsViewModel();
    }

    public static VsModule_ProvideNewsViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NewsViewModel.ViewState provideNewsViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideNewsViewModel());
    }

    /**
     * The nested holder makes creation of the single factory lazy: it happens on the first create
     * call and is never repeated.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideNewsViewModelFactory INSTANCE = new VsModule_ProvideNewsViewModelFactory();
    }
}
