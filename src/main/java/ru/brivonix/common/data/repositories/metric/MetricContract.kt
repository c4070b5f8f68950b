package ru.brivonix.common.data.repositories.metric

/**
 * Константы для отправки метрики
 */
object MetricContract {
    /**
     * These strings are the attribute names shown in the user profile, so renaming them splits the
     * profile data.
     */
    const val PROFILE_AUTH = "Авторизация"
    const val PROFILE_REGION = "Регион"
}
