/*
 * Supplies PaymentViewModel.ViewState by calling VsModule.INSTANCE.providePaymentViewModel,
 * through a factory with no inputs that create shares among all callers.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.detail.payment.PaymentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvidePaymentViewModelFactory implements Factory<PaymentViewModel.ViewState> {
    @Override
    public PaymentViewModel.ViewState get() {
        return providePaymentViewModel();
    }

    public static VsModule_ProvidePaymentViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentViewModel.ViewState providePaymentViewModel() {
        // Called on every get, and a null result throws NullPointerException instead of reaching
        // the consumer.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.providePaymentViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvidePaymentViewModelFactory INSTANCE = new VsModule_ProvidePaymentViewModelFactory();
    }
}
