/*
 * Supplies NotificationViewModel.ViewState from VsModule.INSTANCE.provideNotificationViewModel,
 * with one factory object shared by every caller because it carries no state.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.detail.notification.NotificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideNotificationViewModelFactory implements Factory<NotificationViewModel.ViewState> {
    @Override
    public NotificationViewModel.ViewState get() {
        // Each call reaches VsModule again, and this class keeps no copy of the result.
        return provideNotificationViewModel();
    }

    public static VsModule_ProvideNotificationViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationViewModel.ViewState provideNotificationViewModel() {
        // A null from VsModule becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideNotificationViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideNotificationViewModelFactory INSTANCE = new VsModule_ProvideNotificationViewModelFactory();
    }
}
