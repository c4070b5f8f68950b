package ru.brivonix.common.data.repositories.metric

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import javax.inject.Inject
import javax.inject.Singleton
import ru.brivonix.common.data.repositories.CPreferenceRepository
import timber.log.Timber

/**
 * One shared instance, so every event and profile update reads the same preference repository.
 */
@Singleton
class CAppMetricsRepository @Inject constructor(private val preferenceRepository: CPreferenceRepository) {

    /**
     * Метод для обновления данных профиля пользователя при отправлении метрики
     * */
    fun updateProfile() = runCatching {
        // The region falls back to a not-defined value, and auth is true only for a non-blank
        // access token.
        UserProfile.newBuilder()
            .apply(
                Attribute.customString(MetricContract.PROFILE_REGION).withValue(preferenceRepository.regionOrNotDefined)
            )
            .apply(
                Attribute.customBoolean(MetricContract.PROFILE_AUTH).withValue(!preferenceRepository.accessToken.isNullOrBlank())
            )
            .build()
            .run(YandexMetrica::reportUserProfile)
    }

    /**
     * Общий для приложения метод отправления метрики
     *
     * @param type Тип события
     * @param addData Доп. данные
     * @param regionNested Значение вложенного свойства вида: "<регион>": "значение"
     */
    fun eventMetric(type: IMetricEventType, addData: Map<String, Any> = mapOf(), regionNested: Any? = null) = runCatching {
        // The region key goes in first, so an addData entry with the same key overwrites
        // regionNested.
        HashMap<String, Any>().run {
            // With no regionNested the region maps to 0, so the region key is always present.
            put(preferenceRepository.regionOrNotDefined, regionNested ?: 0)
            addData.forEach { put(it.key, it.value) }
            // Any exception is caught by runCatching and logged, so metric failures never reach
            // the caller.
            YandexMetrica.reportEvent(type.displayName, this)
        }
    }.onFailure { Timber.e(it.stackTraceToString()) }
}
