/*
 * Supplies the ContentResolver binding: get() reads the current Context from its provider and
 * hands it to AppModule.provideContentResolver. The static method can also be called directly with
 * a Context, bypassing the provider, and still applies the same not-null check.
 */
package ru.brivonix.common.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        return provideContentResolver(contextProvider.get());
    }

    public static AppModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideContentResolverFactory(contextProvider);
    }

    /**
     * The not-null check turns a null return into an immediate NullPointerException.
     */
    public static ContentResolver provideContentResolver(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContentResolver(context));
    }
}
