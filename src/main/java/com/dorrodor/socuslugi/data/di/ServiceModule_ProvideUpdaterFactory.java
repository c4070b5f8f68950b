/*
 * Creates an IUpdater from an Android Context and a BuildEsiaInfo, each taken from its own
 * provider when get runs and then passed to ServiceModule.INSTANCE.provideUpdater. The static
 * provideUpdater carries that call plus the null check, so get and direct callers behave alike.
 */
package com.dorrodor.socuslugi.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.domain.BuildEsiaInfo;
import ru.dorrodor.appupdater.IUpdater;

public final class ServiceModule_ProvideUpdaterFactory implements Factory<IUpdater> {
    private final Provider<Context> contextProvider;
    private final Provider<BuildEsiaInfo> appInfoProvider;

    public ServiceModule_ProvideUpdaterFactory(Provider<Context> contextProvider, Provider<BuildEsiaInfo> appInfoProvider) {
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public IUpdater get() {
        // Java evaluates arguments left to right, so the context provider is queried before
        // appInfoProvider, and both are queried afresh on every call.
        return provideUpdater(contextProvider.get(), appInfoProvider.get());
    }

    public static ServiceModule_ProvideUpdaterFactory create(Provider<Context> contextProvider, Provider<BuildEsiaInfo> appInfoProvider) {
        return new ServiceModule_ProvideUpdaterFactory(contextProvider, appInfoProvider);
    }

    public static IUpdater provideUpdater(Context context, BuildEsiaInfo appInfo) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUpdater(context, appInfo));
    }
}
