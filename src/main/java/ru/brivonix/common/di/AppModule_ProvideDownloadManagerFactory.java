/*
 * Turns AppModule.provideDownloadManager into an injectable Factory: create wraps a Context
 * provider, and get() pulls a Context and looks up the service anew. A null service result is
 * rejected by checkNotNullFromProvides with a NullPointerException.
 */
package ru.brivonix.common.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DownloadManager get() {
        // No caching: each get() repeats the lookup.
        return provideDownloadManager(contextProvider.get());
    }

    public static AppModule_ProvideDownloadManagerFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideDownloadManagerFactory(contextProvider);
    }

    public static DownloadManager provideDownloadManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadManager(context));
    }
}
