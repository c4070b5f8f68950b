/*
 * Binds the three standard coroutine dispatchers under their qualifiers as singletons, and builds
 * coroutine scopes on the default dispatcher.
 */
package ru.brivonix.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object DispatcherModule {

    @Provides
    @DefaultDispatcher
    @Singleton
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    @Singleton
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    @Singleton
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main


    /**
     * This provider is not scoped, so each injection point gets a new CoroutineScope with its own
     * Job. Cancelling one scope leaves the others running.
     */
    @Provides
    fun provideScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CoroutineScope {
        return CoroutineScope(dispatcher)
    }
}
