/*
 * Builds the OkHttpClient used for data requests by handing a base client, a TokenAuthenticator,
 * the preference repository and a BuildEsiaInfo to
 * NetworkingModuleBase.INSTANCE.provideDataOkHttpClient. Each dependency comes through its own
 * Provider and is resolved only when get() runs. Every call to get() therefore asks all four
 * Providers again and calls the module method again, and any sharing of the result comes from how
 * the graph scopes this binding. A null from the module method is rejected with an exception
 * instead of being returned.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.brivonix.common.data.network.TokenAuthenticator;
import ru.brivonix.common.data.repositories.CPreferenceRepository;
import ru.brivonix.common.domain.BuildEsiaInfo;

public final class NetworkingModuleBase_ProvideDataOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<TokenAuthenticator> authenticatorProvider;
    private final Provider<CPreferenceRepository> preferenceRepositoryProvider;
    private final Provider<BuildEsiaInfo> buildAppInfoProvider;

    /**
     * Only stores the four providers; none is called here, so building this factory never triggers
     * construction of its dependencies.
     */
    public NetworkingModuleBase_ProvideDataOkHttpClientFactory(Provider<OkHttpClient> clientProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<CPreferenceRepository> preferenceRepositoryProvider, Provider<BuildEsiaInfo> buildAppInfoProvider) {
        this.clientProvider = clientProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.buildAppInfoProvider = buildAppInfoProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved in parameter order, which is base client, authenticator,
        // preference repository, build info, so any failure in an earlier provider stops the later
        // ones from being asked.
        return provideDataOkHttpClient(clientProvider.get(), authenticatorProvider.get(), preferenceRepositoryProvider.get(), buildAppInfoProvider.get());
    }

    public static NetworkingModuleBase_ProvideDataOkHttpClientFactory create(Provider<OkHttpClient> clientProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<CPreferenceRepository> preferenceRepositoryProvider, Provider<BuildEsiaInfo> buildAppInfoProvider) {
        return new NetworkingModuleBase_ProvideDataOkHttpClientFactory(clientProvider, authenticatorProvider, preferenceRepositoryProvider, buildAppInfoProvider);
    }

    /**
     * Static form for callers that already hold all four resolved arguments; it applies the same
     * null check as get().
     */
    public static OkHttpClient provideDataOkHttpClient(OkHttpClient client, TokenAuthenticator authenticator, CPreferenceRepository preferenceRepository, BuildEsiaInfo buildAppInfo) {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideDataOkHttpClient(client, authenticator, preferenceRepository, buildAppInfo));
    }
}
