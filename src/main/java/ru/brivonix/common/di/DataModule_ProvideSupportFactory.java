/*
 * Dagger factory for BaseUseCases, which it gets from DataModule.provideSupport. It combines five
 * inputs: a CSupportRepository, an AppRepository, an ActivitySender and two CoroutineDispatchers.
 * get() resolves all five providers in field order on each call and hands the values to the static
 * provideSupport, which rejects a null result. No value is cached, so every get() builds a fresh
 * argument set.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.brivonix.common.data.repositories.CSupportRepository;
import ru.dorrodor.base.actions.ActivitySender;
import ru.dorrodor.base.actions.AppRepository;
import ru.dorrodor.base.actions.BaseUseCases;

public final class DataModule_ProvideSupportFactory implements Factory<BaseUseCases> {
    private final Provider<CSupportRepository> supportRepositoryProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<ActivitySender> activitySenderProvider;

    /**
     * This field and ioDispatcherProvider have the same type, so only argument position tells the
     * default and io dispatchers apart in this class. Swapping them in create or in the
     * constructor would still compile but would pass each dispatcher into the other's slot.
     */
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public DataModule_ProvideSupportFactory(Provider<CSupportRepository> supportRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ActivitySender> activitySenderProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.supportRepositoryProvider = supportRepositoryProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.activitySenderProvider = activitySenderProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public BaseUseCases get() {
        // The arguments follow provideSupport's parameter order exactly, with the default
        // dispatcher before the io dispatcher.
        return provideSupport(supportRepositoryProvider.get(), appRepositoryProvider.get(), activitySenderProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get());
    }

    public static DataModule_ProvideSupportFactory create(Provider<CSupportRepository> supportRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ActivitySender> activitySenderProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new DataModule_ProvideSupportFactory(supportRepositoryProvider, appRepositoryProvider, activitySenderProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    public static BaseUseCases provideSupport(CSupportRepository supportRepository, AppRepository appRepository, ActivitySender activitySender, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSupport(supportRepository, appRepository, activitySender, defaultDispatcher, ioDispatcher));
    }
}
