/*
 * Supplies one shared IUpdater, built as an Updater from the application context together with the
 * versionCode and applicationId that Dagger must provide through BuildEsiaInfo.
 */
package com.dorrodor.socuslugi.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.dorrodor.appupdater.IUpdater
import ru.dorrodor.appupdater.Updater
import ru.brivonix.common.domain.BuildEsiaInfo

@Module
object ServiceModule {
    @Provides
    @Singleton
    fun provideUpdater(@ApplicationContext context: Context, appInfo: BuildEsiaInfo): IUpdater {
        return Updater(context, appInfo.versionCode, appInfo.applicationId)
    }
}
