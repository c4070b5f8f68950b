/*
 * Supplies DepartmentViewModel.ViewState from VsModule.INSTANCE.provideDepartmentViewModel. The
 * factory has no fields, so it is shared, and create always returns that one object.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step1.DepartmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideDepartmentViewModelFactory implements Factory<DepartmentViewModel.ViewState> {
    @Override
    public DepartmentViewModel.ViewState get() {
        return provideDepartmentViewModel();
    }

    public static VsModule_ProvideDepartmentViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DepartmentViewModel.ViewState provideDepartmentViewModel() {
        // Reaches VsModule on every call and throws NullPointerException on a null result, so get
        // never returns null.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideDepartmentViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideDepartmentViewModelFactory INSTANCE = new VsModule_ProvideDepartmentViewModelFactory();
    }
}
