/*
 * Connects Dagger to VsModule for ScheduleViewModel.ViewState: get() runs the static provide
 * method, which calls the module and rejects null.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.detail.schedule.ScheduleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideScheduleViewModelFactory implements Factory<ScheduleViewModel.ViewState> {
    @Override
    public ScheduleViewModel.ViewState get() {
        // Each call reaches the module afresh; this factory keeps no copy of an earlier result.
        return provideScheduleViewModel();
    }

    public static VsModule_ProvideScheduleViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScheduleViewModel.ViewState provideScheduleViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideScheduleViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideScheduleViewModelFactory INSTANCE = new VsModule_ProvideScheduleViewModelFactory();
    }
}
