/*
 * Builds PaymentViewModel objects for Dagger from four Providers held in final fields. The
 * constructor and create only store the Providers. Each get call asks every Provider for a value
 * and passes the four values through newInstance to the PaymentViewModel constructor. The factory
 * keeps no state between calls apart from these Providers.
 */
package com.dorrodor.socuslugi.ui.detail.payment;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.detail.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The ViewState arrives from a Provider, so whether each view model gets its own ViewState
   * depends on how that type is bound.
   */
  private final Provider<PaymentViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public PaymentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PaymentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The values are fetched in constructor order: repository, SavedStateHandle, ViewState, then
    // BaseUseCases. A change to PaymentViewModel's parameters must be mirrored here and in
    // newInstance.
    return newInstance(paymentRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PaymentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new PaymentViewModel_Factory(paymentRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * This static path needs no Providers and lets a caller that already holds the four dependencies
   * build the view model directly.
   */
  public static PaymentViewModel newInstance(PaymentRepository paymentRepository,
      SavedStateHandle savedStateHandle, PaymentViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new PaymentViewModel(paymentRepository, savedStateHandle, vs, baseUseCases);
  }
}
