/*
 * Supplies the app's ILocationService from a ServiceLocationFactory built on the application
 * context, scoped by @Singleton to the component that installs this module.
 */
package com.dorrodor.socuslugi.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.dorrodor.geo.ServiceLocationFactory
import ru.dorrodor.geobase.ILocationService

/**
 * Declared as an object, so Java callers reach it through AppModule.INSTANCE without constructing
 * it.
 */
@Module
object AppModule {

    /**
     * One location service per process, picked once by the services the device has.
     */
    @Provides
    @Singleton
    fun provideLocationService(@ApplicationContext context: Context): ILocationService =
        ServiceLocationFactory(context).getService()
}
