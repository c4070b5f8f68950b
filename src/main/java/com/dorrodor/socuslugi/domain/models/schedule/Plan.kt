package com.dorrodor.socuslugi.domain.models.schedule

import java.util.UUID

// модель услуги в расписании
data class Plan(
   val id: UUID = UUID.randomUUID(),

    // содержание
    val title: String = "",

    // количество
    val count: Double? = null,
    // единица измерения количества
    val unit: String = "",

    // услуга выполнена
    val completed: Boolean = false
) {
    // строковое представление количества
    val dCount: String = if (count != null) "$count $unit" else ""

    // представление для списка услуг
    override fun toString(): String {
        // Titles shorter than three characters have no payment prefix, so they are returned as
        // they are before substring(0, 3) can fail.
        if (title.length < 3) return title
        // A three-character prefix selects the payment label; substring(4) drops the prefix plus
        // one separator character, e.g. "₽₽₽ Уборка" becomes "Полная оплата. Уборка".
        return when (title.substring(0, 3)) {
            "___" -> "Бесплатно. ${title.substring(4)}"
            "_₽_" -> "Частичная оплата. ${title.substring(4)}"
            "₽₽₽" -> "Полная оплата. ${title.substring(4)}"
            else -> title
        }
    }
}
