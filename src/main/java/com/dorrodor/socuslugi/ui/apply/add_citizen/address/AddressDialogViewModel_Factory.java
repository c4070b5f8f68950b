/*
 * Builds AddressDialogViewModel instances for Dagger from six providers: a ViewState, a FIAS
 * repository, the application repository, a SavedStateHandle, a main CoroutineDispatcher and
 * BaseUseCases. The constructor only stores the providers. Each get() resolves all six and
 * forwards them to newInstance, which calls the view model constructor, so each call yields a new
 * view model. create is the static entry point the graph uses to make the factory.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.FiasRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AddressDialogViewModel_Factory implements Factory<AddressDialogViewModel> {
  private final Provider<AddressDialogViewModel.ViewState> vsProvider;

  private final Provider<FiasRepositoryImpl> fiasRepositoryProvider;

  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Dispatcher handed to the view model under the name mainDispatcher. The binding that supplies
   * it lives elsewhere in the graph.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AddressDialogViewModel_Factory(Provider<AddressDialogViewModel.ViewState> vsProvider,
      Provider<FiasRepositoryImpl> fiasRepositoryProvider,
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.vsProvider = vsProvider;
    this.fiasRepositoryProvider = fiasRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * All six providers are queried on every call, in constructor order. Scoping, if any, is decided
   * by the providers themselves, not by this factory.
   */
  @Override
  public AddressDialogViewModel get() {
    return newInstance(vsProvider.get(), fiasRepositoryProvider.get(), applicationRepositoryProvider.get(), savedStateHandleProvider.get(), mainDispatcherProvider.get(), baseUseCasesProvider.get());
  }

  public static AddressDialogViewModel_Factory create(Provider<AddressDialogViewModel.ViewState> vsProvider,
      Provider<FiasRepositoryImpl> fiasRepositoryProvider,
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new AddressDialogViewModel_Factory(vsProvider, fiasRepositoryProvider, applicationRepositoryProvider, savedStateHandleProvider, mainDispatcherProvider, baseUseCasesProvider);
  }

  /**
   * The parameter order here is the order of the AddressDialogViewModel constructor: view state,
   * FIAS repository, application repository, state handle, dispatcher, use cases. Reordering
   * either side breaks the call.
   */
  public static AddressDialogViewModel newInstance(AddressDialogViewModel.ViewState vs, FiasRepositoryImpl fiasRepository,
      ApplicationRepositoryImpl applicationRepository, SavedStateHandle savedStateHandle,
      CoroutineDispatcher mainDispatcher, BaseUseCases baseUseCases) {
    return new AddressDialogViewModel(vs, fiasRepository, applicationRepository, savedStateHandle, mainDispatcher, baseUseCases);
  }
}
