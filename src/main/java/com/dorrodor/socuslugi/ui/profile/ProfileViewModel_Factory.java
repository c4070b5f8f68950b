/*
 * Builds ProfileViewModel instances for Dagger from six stored providers. Each get call asks every
 * provider for one value and passes them, in constructor order, to newInstance, which calls the
 * ProfileViewModel constructor. create is a static shorthand for the constructor, so wiring code
 * can obtain a factory without calling new. The factory keeps no state besides the providers, so
 * whether two ViewModels share a dependency is decided entirely by how each provider is scoped.
 */
package com.dorrodor.socuslugi.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CAuthRepository;
import ru.brivonix.common.data.repositories.CUserRepository;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<CAuthRepository> authRepositoryProvider;

  private final Provider<CUserRepository> userRepositoryProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  /**
   * Supplies the view state handed to the ViewModel. get calls it once per new instance, so
   * whether a ViewState is shared across instances depends on this provider's binding.
   */
  private final Provider<ProfileViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ProfileViewModel_Factory(Provider<AuthorizationService> authServiceProvider,
      Provider<CAuthRepository> authRepositoryProvider,
      Provider<CUserRepository> userRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider, Provider<ProfileViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Calls go to the providers in the same order as newInstance's parameters. All six types
    // differ, so passing two of them in swapped positions fails to compile rather than mixing up
    // dependencies.
    return newInstance(authServiceProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), buildEsiaInfoProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AuthorizationService> authServiceProvider,
      Provider<CAuthRepository> authRepositoryProvider,
      Provider<CUserRepository> userRepositoryProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider, Provider<ProfileViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new ProfileViewModel_Factory(authServiceProvider, authRepositoryProvider, userRepositoryProvider, buildEsiaInfoProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold each dependency.
   */
  public static ProfileViewModel newInstance(AuthorizationService authService,
      CAuthRepository authRepository, CUserRepository userRepository, BuildEsiaInfo buildEsiaInfo,
      ProfileViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new ProfileViewModel(authService, authRepository, userRepository, buildEsiaInfo, vs, baseUseCases);
  }
}
