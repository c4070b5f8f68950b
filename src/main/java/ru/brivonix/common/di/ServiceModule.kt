/*
 * Exposes the PackageManager and builds BuildEsiaInfo, both as singletons. BuildEsiaInfo holds the
 * app's configuration, read from the package's label, version and manifest meta-data entries.
 */
package ru.brivonix.common.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.brivonix.common.domain.BuildEsiaInfo

@Module
object ServiceModule {

    @Singleton
    @Provides
    fun providePackageManager(
        @ApplicationContext context: Context,
    ): PackageManager {
        return context.packageManager
    }

    @Singleton
    @Provides
    fun provideAppInfo(
        @ApplicationContext context: Context,
        packageManager: PackageManager,
    ): BuildEsiaInfo {
        val pInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
        val info = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // getBoolean yields false and getString null for a missing key, so absent flags read as
        // false and absent strings become empty. metaData itself is null when the manifest
        // declares no meta-data, and these calls then throw NullPointerException.
        return BuildEsiaInfo(
            applicationId = info.packageName,
            applicationName = packageManager.getApplicationLabel(info).toString(),
            debug = info.metaData.getBoolean("debug"),
            isRegionsExtended = info.metaData.getBoolean("isRegionsExtended"),
            redirectUri = info.metaData.getString("redirectUri") ?: "",
            regionUrl = info.metaData.getString("regionUrl") ?: "",
            apiUrl = info.metaData.getString("apiUrl") ?: "",
            rustoreApiKey = info.metaData.getString("ruApiKey") ?: "",
            versionName = pInfo.versionName ?: "",
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // toInt keeps only the low 32 bits and drops versionCodeMajor. For example, a long
                // code of 4 294 967 301 becomes 5.
                pInfo.longVersionCode.toInt()
            } else {
                pInfo.versionCode
            },
            mapkitKey = info.metaData.getString("mapkitApi") ?: "",
            metricKey = info.metaData.getString("metricApi") ?: "",
        )
    }
}
