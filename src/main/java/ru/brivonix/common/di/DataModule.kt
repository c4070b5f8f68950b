/*
 * Supplies the app-wide AppRepository, ActivitySender and BaseUseCases, all as singletons.
 * BaseUseCases is built from the support repository, the shared repository and sender from this
 * module, and the default and IO dispatchers from DispatcherModule.
 */
package ru.brivonix.common.di

import android.location.LocationManager
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ISupportRepository
import ru.brivonix.common.data.repositories.CSupportRepository

@Module
object DataModule {

    @Singleton
    @Provides
    fun provideAppRepository(
        connectivityManager: ConnectivityManager,
        locationManager: LocationManager,
    ): AppRepository = AppRepository(connectivityManager, locationManager)

    @Provides
    @Singleton
    fun provideActivitySender(): ActivitySender = ActivitySender()

    /**
     * The explicit cast passes CSupportRepository to BaseUseCases as ISupportRepository. If the
     * class does not implement that interface, the cast throws ClassCastException when
     * BaseUseCases is first built.
     */
    @Provides
    @Singleton
    fun provideSupport(
        supportRepository: CSupportRepository,
        appRepository: AppRepository,
        activitySender: ActivitySender,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): BaseUseCases = BaseUseCases(
        supportRepository as ISupportRepository,
        appRepository,
        activitySender,
        defaultDispatcher,
        ioDispatcher,
    )
}
