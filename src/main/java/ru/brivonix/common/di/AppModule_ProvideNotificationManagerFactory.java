/*
 * Wraps AppModule.provideNotificationManager as a Factory: each get() asks the Context provider
 * for a context and looks up the service from it. The context is fetched per call rather than in
 * the constructor, so building this factory does not force the Context binding to be created
 * early.
 */
package ru.brivonix.common.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return provideNotificationManager(contextProvider.get());
    }

    public static AppModule_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideNotificationManagerFactory(contextProvider);
    }

    public static NotificationManager provideNotificationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager(context));
    }
}
