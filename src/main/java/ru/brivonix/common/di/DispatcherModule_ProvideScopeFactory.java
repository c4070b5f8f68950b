/*
 * Dagger factory for a CoroutineScope. It resolves a CoroutineDispatcher from dispatcherProvider
 * and passes it to DispatcherModule.provideScope. The factory itself stores no scope, so each
 * get() resolves the dispatcher again and calls the module again. Any sharing of the scope depends
 * on what the module and the binding do, and a null scope is rejected.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherModule_ProvideScopeFactory implements Factory<CoroutineScope> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public DispatcherModule_ProvideScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CoroutineScope get() {
        return provideScope(dispatcherProvider.get());
    }

    public static DispatcherModule_ProvideScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
        return new DispatcherModule_ProvideScopeFactory(dispatcherProvider);
    }

    public static CoroutineScope provideScope(CoroutineDispatcher dispatcher) {
        return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideScope(dispatcher));
    }
}
