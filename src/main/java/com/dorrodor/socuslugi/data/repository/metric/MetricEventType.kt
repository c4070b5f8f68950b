/*
 * Defines a closed set of metric event kinds, each a data class whose readable label has a
 * default, exposed through IMetricEventType so callers can report events by kind.
 */
package com.dorrodor.socuslugi.data.repository.metric

import ru.brivonix.common.data.repositories.metric.IMetricEventType

/**
 * Each subtype passes its displayName up to this constructor and also overrides displayName, so
 * both copies always hold the same value.
 */
sealed class MetricEventType(override val displayName: String): IMetricEventType {

    /**
     * As a data class, equality and hashCode come from displayName alone, so two default
     * Application() instances are equal, but one built with a custom label is not.
     */
    data class Application(
        override val displayName: String = "ПОДАЧА ЗАЯВЛЕНИЯ НА УСЛУГУ"
    ): MetricEventType(displayName)

    data class Payment(
        override val displayName: String = "ПРОСМОТР КАРТОЧКИ ВЫПЛАТЫ"
    ): MetricEventType(displayName)

    data class Schedule(
        override val displayName: String = "ПРОСМОТР КАРТОЧКИ ПОСЕЩЕНИЯ"
    ): MetricEventType(displayName)

    data class Service(
        override val displayName: String = "ПРОСМОТР КАРТОЧКИ ОБРАЩЕНИЯ"
    ): MetricEventType(displayName)

    data class Notification(
        override val displayName: String = "ПРОСМОТР КАРТОЧКИ УВЕДОМЛЕНИЯ"
    ): MetricEventType(displayName)

    data class Appeal(
        override val displayName: String = "ПРОСМОТР КАРТОЧКИ ОБРАЩЕНИЯ ГРАЖДАНИНА В СОЦЗАЩИТУ"
    ): MetricEventType(displayName)

    data class AppointmentAdd(
        override val displayName: String = "ЗАПИСЬ НА ПРИЕМ"
    ): MetricEventType(displayName)

    /**
     * Since the class is sealed, a when over MetricEventType covering all eight subtypes needs no
     * else branch.
     */
    data class AppointmentCancel(
        override val displayName: String = "ОТМЕНА ЗАПИСИ НА ПРИЕМ"
    ): MetricEventType(displayName)
}
