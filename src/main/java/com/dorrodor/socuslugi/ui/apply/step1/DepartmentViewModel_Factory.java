/*
 * Builds DepartmentViewModel instances for Dagger by taking a repository, a view state and a
 * use-case bundle from three providers held in fields and passing them to the constructor. The
 * instance method get serves injection at runtime. The static create and newInstance let calling
 * code either wrap providers or construct the view model directly from resolved values.
 */
package com.dorrodor.socuslugi.ui.apply.step1;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class DepartmentViewModel_Factory implements Factory<DepartmentViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<DepartmentViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public DepartmentViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<DepartmentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Each call resolves all three providers in argument order and returns a new view model, because
   * no instance is cached here.
   */
  @Override
  public DepartmentViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static DepartmentViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<DepartmentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new DepartmentViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static DepartmentViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      DepartmentViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new DepartmentViewModel(applicationRepository, vs, baseUseCases);
  }
}
