/*
 * Supplies CitizenGroupViewModel.ViewState through VsModule.INSTANCE.provideCitizenGroupViewModel,
 * with no inputs and one shared factory returned by create.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step3.CitizenGroupViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideCitizenGroupViewModelFactory implements Factory<CitizenGroupViewModel.ViewState> {
    @Override
    public CitizenGroupViewModel.ViewState get() {
        // Each get asks VsModule again, and this factory never stores the ViewState it returns.
        return provideCitizenGroupViewModel();
    }

    public static VsModule_ProvideCitizenGroupViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CitizenGroupViewModel.ViewState provideCitizenGroupViewModel() {
        // A null from VsModule throws NullPointerException instead of reaching the consumer.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideCitizenGroupViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideCitizenGroupViewModelFactory INSTANCE = new VsModule_ProvideCitizenGroupViewModelFactory();
    }
}
