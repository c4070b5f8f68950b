/*
 * Builds AuthViewModel instances for dependency injection. Nine Provider fields are stored once at
 * construction. Each get() call asks every provider for a value, in constructor order, and passes
 * the results to newInstance, which calls the AuthViewModel constructor directly. create is a
 * static shortcut for the constructor. newInstance can also be called on its own when all nine
 * dependencies are already in hand.
 */
package com.dorrodor.socuslugi.ui.auth;

import com.dorrodor.socuslugi.data.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CAuthRepository;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.data.utils.certificatechecker.CertificatesChecker;
import ru.brivonix.common.db.ClearDbHelper;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<CAuthRepository> authRepositoryProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ClearDbHelper> clearDbHelperProvider;

  private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;

  private final Provider<CertificatesChecker> certificatesCheckerProvider;

  /**
   * Supplies the AuthViewModel.ViewState handed to the view model; whether that object is shared
   * or new on each call depends on how this provider was bound.
   */
  private final Provider<AuthViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory cannot fail on a
   * dependency value.
   */
  public AuthViewModel_Factory(Provider<CAuthRepository> authRepositoryProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ClearDbHelper> clearDbHelperProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider,
      Provider<CertificatesChecker> certificatesCheckerProvider,
      Provider<AuthViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.clearDbHelperProvider = clearDbHelperProvider;
    this.buildEsiaInfoProvider = buildEsiaInfoProvider;
    this.certificatesCheckerProvider = certificatesCheckerProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call reads all nine providers afresh, so two calls give two AuthViewModel objects; a
    // provider that throws stops construction before the constructor runs.
    return newInstance(authRepositoryProvider.get(), authServiceProvider.get(), preferenceRepositoryProvider.get(), appDatabaseProvider.get(), clearDbHelperProvider.get(), buildEsiaInfoProvider.get(), certificatesCheckerProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<CAuthRepository> authRepositoryProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ClearDbHelper> clearDbHelperProvider,
      Provider<BuildEsiaInfo> buildEsiaInfoProvider,
      Provider<CertificatesChecker> certificatesCheckerProvider,
      Provider<AuthViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    // Static entry point equal to the constructor; no provider is read until get() is called.
    return new AuthViewModel_Factory(authRepositoryProvider, authServiceProvider, preferenceRepositoryProvider, appDatabaseProvider, clearDbHelperProvider, buildEsiaInfoProvider, certificatesCheckerProvider, vsProvider, baseUseCasesProvider);
  }

  public static AuthViewModel newInstance(CAuthRepository authRepository,
      AuthorizationService authService, CPreferenceRepository preferenceRepository,
      AppDatabase appDatabase, ClearDbHelper clearDbHelper, BuildEsiaInfo buildEsiaInfo,
      CertificatesChecker certificatesChecker, AuthViewModel.ViewState vs, BaseUseCases baseUseCases) {
    // Bypasses the providers entirely: callers pass ready values, and nulls are forwarded
    // unchanged to the AuthViewModel constructor.
    return new AuthViewModel(authRepository, authService, preferenceRepository, appDatabase, clearDbHelper, buildEsiaInfo, certificatesChecker, vs, baseUseCases);
  }
}
