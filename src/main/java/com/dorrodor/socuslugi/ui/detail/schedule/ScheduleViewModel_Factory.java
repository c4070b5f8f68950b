/*
 * Builds ScheduleViewModel instances for Dagger. The factory holds one Provider per constructor
 * argument, and each get() call asks all six for a value and passes the results to newInstance,
 * which calls the ScheduleViewModel constructor. The create method wraps a set of providers in a
 * new factory. newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package com.dorrodor.socuslugi.ui.detail.schedule;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.repositories.CUserRepository;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CUserRepository> userRepositoryProvider;

  /**
   * The SavedStateHandle is taken through a Provider like the repositories, so the graph that owns
   * this factory must be able to supply one.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ScheduleViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ScheduleViewModel_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CUserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScheduleViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Each provider is asked again on every call, in constructor order. Whether a repository is
    // shared or new per view model therefore depends on how that Provider is scoped, not on this
    // factory.
    return newInstance(scheduleRepositoryProvider.get(), preferenceRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<CUserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScheduleViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Only stores the providers; none of them is asked for a value until get() runs.
    return new ScheduleViewModel_Factory(scheduleRepositoryProvider, preferenceRepositoryProvider, userRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  public static ScheduleViewModel newInstance(ScheduleRepository scheduleRepository,
      CPreferenceRepository preferenceRepository, CUserRepository userRepository,
      SavedStateHandle savedStateHandle, ScheduleViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    // Argument order must follow the ScheduleViewModel constructor exactly. Adding a constructor
    // parameter means adding a field, a parameter to create and newInstance, and an argument in
    // get().
    return new ScheduleViewModel(scheduleRepository, preferenceRepository, userRepository, savedStateHandle, vs, baseUseCases);
  }
}
