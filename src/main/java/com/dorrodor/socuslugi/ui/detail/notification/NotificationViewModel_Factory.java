/*
 * Builds NotificationViewModel objects for Dagger from six Providers held in final fields. The
 * public constructor and the static create method store the Providers and do nothing more. On each
 * get, every Provider is asked for a value, and the six values go through newInstance to the
 * NotificationViewModel constructor. The order of the arguments matters because several of them
 * are repositories.
 */
package com.dorrodor.socuslugi.ui.detail.notification;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.DownloadRepository;
import com.dorrodor.socuslugi.data.repository.detail.NotificationRepository;
import com.dorrodor.socuslugi.data.repository.detail.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Despite its name, this field supplies a DownloadRepository, which is the first constructor
   * argument.
   */
  private final Provider<DownloadRepository> dataRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  /**
   * The SavedStateHandle comes from a Provider like every other dependency, so this factory never
   * creates or restores saved state itself.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The ViewState is injected as an ordinary dependency, so its lifetime is decided by whoever
   * binds it.
   */
  private final Provider<NotificationViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public NotificationViewModel_Factory(Provider<DownloadRepository> dataRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<NotificationViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Argument order must match NotificationViewModel's constructor: download, notification and
    // service repositories, then the SavedStateHandle, the ViewState and BaseUseCases. The three
    // repositories have different types, so swapping them causes a compile error rather than a
    // silent mix-up.
    return newInstance(dataRepositoryProvider.get(), notificationRepositoryProvider.get(), serviceRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<DownloadRepository> dataRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<NotificationViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new NotificationViewModel_Factory(dataRepositoryProvider, notificationRepositoryProvider, serviceRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * This static path needs no Providers and builds the view model directly from six ready
   * dependencies in the same order as get.
   */
  public static NotificationViewModel newInstance(DownloadRepository dataRepository,
      NotificationRepository notificationRepository, ServiceRepository serviceRepository,
      SavedStateHandle savedStateHandle, NotificationViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new NotificationViewModel(dataRepository, notificationRepository, serviceRepository, savedStateHandle, vs, baseUseCases);
  }
}
