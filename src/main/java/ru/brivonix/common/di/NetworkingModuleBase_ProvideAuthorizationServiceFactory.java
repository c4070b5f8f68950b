/*
 * Dagger factory for an AppAuth AuthorizationService. get() resolves a Context from
 * appContextProvider and passes it to NetworkingModuleBase.provideAuthorizationService. This class
 * keeps no service between calls, so each get() goes back to the module. A null service is
 * rejected by checkNotNullFromProvides, and the static method offers the same path for callers
 * that already hold a Context.
 */
package ru.brivonix.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class NetworkingModuleBase_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
    private final Provider<Context> appContextProvider;

    public NetworkingModuleBase_ProvideAuthorizationServiceFactory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public AuthorizationService get() {
        return provideAuthorizationService(appContextProvider.get());
    }

    public static NetworkingModuleBase_ProvideAuthorizationServiceFactory create(Provider<Context> appContextProvider) {
        return new NetworkingModuleBase_ProvideAuthorizationServiceFactory(appContextProvider);
    }

    public static AuthorizationService provideAuthorizationService(Context appContext) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideAuthorizationService(appContext));
    }
}
