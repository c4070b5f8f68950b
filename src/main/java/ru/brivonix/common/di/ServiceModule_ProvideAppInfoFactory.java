/*
 * Produces the BuildEsiaInfo binding by passing the Context and PackageManager to
 * ServiceModule.INSTANCE.provideAppInfo. Both providers are resolved again on each get(), context
 * first. A null result from the module becomes an exception through checkNotNullFromProvides.
 * BuildEsiaInfo is also the type of the buildAppInfo input taken by the data OkHttpClient factory.
 */
package ru.brivonix.common.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.domain.BuildEsiaInfo;

public final class ServiceModule_ProvideAppInfoFactory implements Factory<BuildEsiaInfo> {
    private final Provider<Context> contextProvider;
    private final Provider<PackageManager> packageManagerProvider;

    public ServiceModule_ProvideAppInfoFactory(Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider) {
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public BuildEsiaInfo get() {
        return provideAppInfo(contextProvider.get(), packageManagerProvider.get());
    }

    public static ServiceModule_ProvideAppInfoFactory create(Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider) {
        return new ServiceModule_ProvideAppInfoFactory(contextProvider, packageManagerProvider);
    }

    /**
     * Static form for callers that already hold both arguments; although the method is named
     * AppInfo, it returns a BuildEsiaInfo.
     */
    public static BuildEsiaInfo provideAppInfo(Context context, PackageManager packageManager) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAppInfo(context, packageManager));
    }
}
