/*
 * Supplies EventsViewModel.ViewState by calling VsModule.INSTANCE.provideEventsViewModel, through
 * one lazily created factory shared by all callers.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.events.EventsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideEventsViewModelFactory implements Factory<EventsViewModel.ViewState> {
    @Override
    public EventsViewModel.ViewState get() {
        return provideEventsViewModel();
    }

    public static VsModule_ProvideEventsViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EventsViewModel.ViewState provideEventsViewModel() {
        // Each call reaches VsModule anew, and a null return raises NullPointerException rather
        // than being handed on.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideEventsViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideEventsViewModelFactory INSTANCE = new VsModule_ProvideEventsViewModelFactory();
    }
}
