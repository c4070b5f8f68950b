/*
 * Application entry point whose lateinit fields Hilt fills with preferences, build settings and
 * the shared OkHttpClient. onCreate sets up logging, the MapKit key and a notification channel.
 * Only when buildEsiaInfo.debug is set does it start AppMetrica and report a user profile with the
 * region and whether an access token is stored. Coil image loading reuses the injected HTTP
 * client.
 */
package com.dorrodor.socuslugi.data

import android.app.Application

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.DebugLogger

import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.di.NotificationChannels
import ru.brivonix.common.domain.BuildEsiaInfo

import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), ImageLoaderFactory {

    @Inject
    lateinit var preferenceRepository: CPreferenceRepository

    @Inject
    lateinit var buildEsiaInfo: BuildEsiaInfo

    @Inject
    lateinit var client: OkHttpClient

    /**
     * Passing the injected client makes image requests go through the app's configured OkHttp
     * client.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
                .crossfade(true)
                .logger(DebugLogger())
                .okHttpClient { client }
                .build()
    }

    override fun onCreate() {
        // Hilt_App's onCreate performs field injection, so none of the lateinit fields may be read
        // before this call.
        super.onCreate()
        if (buildEsiaInfo.debug) {
            Timber.plant(Timber.DebugTree())
        }

        // The key must be set before MapKit is initialized anywhere in the app, which is why it is
        // set here at startup.
        MapKitFactory.setApiKey(buildEsiaInfo.mapkitKey)

        NotificationChannels.create(
                this,
                "Сообщения",
                "Сообщения СоцЗащиты"
        )

        if (buildEsiaInfo.debug) {
            val config = YandexMetricaConfig.newConfigBuilder(buildEsiaInfo.metricKey)
                    .withCrashReporting(true)
                    .withAppVersion(buildEsiaInfo.versionName)
                    .withLogs()
                    .build()
            // Инициализация AppMetrica SDK.
            YandexMetrica.activate(this, config)
            // Отслеживание активности пользователей.
            YandexMetrica.enableActivityAutoTracking(this)

            val builder = UserProfile.newBuilder()
            val attribute = Attribute.customString("Регион")
            builder.apply(attribute.withValue(preferenceRepository.regionOrNotDefined))
            val attribute2 = Attribute.customBoolean("Авторизация")
            // Авторизация is true only for a non-blank stored token, so null, empty or
            // whitespace-only tokens all report false.
            val token = preferenceRepository.accessToken
            builder.apply(attribute2.withValue(!token.isNullOrBlank()))
            YandexMetrica.reportUserProfile(builder.build())
        }
    }

}
