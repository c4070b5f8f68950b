package ru.brivonix.common.data.repositories.metric

/**
 * Переопределяемый класс для типов события
 * @param displayName Отображаемое название события в UI
 * @sample data class Event(override val displayName: String = "Нажатие кнопки") : CMetricEventType(displayName)
 */
sealed class CMetricEventType(override val displayName: String) : IMetricEventType {
    /**
     * The default name can be overridden per instance, and that name is what gets reported as the
     * event.
     */
    data class News(override val displayName: String = "ПРОСМОТР КАРТОЧКИ НОВОСТИ") : CMetricEventType(displayName)
}
