package com.dorrodor.socuslugi.data.repository.metric

import ru.brivonix.common.data.repositories.metric.IMetricEventType

/**
 * Each subtype passes its displayName up to this constructor and also overrides getDisplayName, so
 * the base property only serves callers that read it through this class; both copies always hold
 * the same value.
 */
sealed class MetricEventType(private val displayName: String): IMetricEventType {
    override fun getDisplayName(): String = displayName

    /**
     * Being data classes, two instances with equal displayName compare equal, so a custom name
     * makes a distinct event while the default keeps all instances interchangeable.
     */
    data class Application(
        private val displayName: String = "ПОДАЧА ЗАЯВЛЕНИЯ НА УСЛУГУ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    data class Payment(
        private val displayName: String = "ПРОСМОТР КАРТОЧКИ ВЫПЛАТЫ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    data class Schedule(
        private val displayName: String = "ПРОСМОТР КАРТОЧКИ ПОСЕЩЕНИЯ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    /**
     * Service and Appeal defaults differ, so they report as separate events.
     */
    data class Service(
        private val displayName: String = "ПРОСМОТР КАРТОЧКИ ОБРАЩЕНИЯ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    data class Notification(
        private val displayName: String = "ПРОСМОТР КАРТОЧКИ УВЕДОМЛЕНИЯ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    data class Appeal(
        private val displayName: String = "ПРОСМОТР КАРТОЧКИ ОБРАЩЕНИЯ ГРАЖДАНИНА В СОЦЗАЩИТУ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    data class AppointmentAdd(
        private val displayName: String = "ЗАПИСЬ НА ПРИЕМ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }

    data class AppointmentCancel(
        private val displayName: String = "ОТМЕНА ЗАПИСИ НА ПРИЕМ"
    ): MetricEventType(displayName) {
        override fun getDisplayName(): String = displayName
    }
}
