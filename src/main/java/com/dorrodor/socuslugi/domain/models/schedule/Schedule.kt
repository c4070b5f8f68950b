package com.dorrodor.socuslugi.domain.models.schedule

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

// модель записи в расписании
data class Schedule(
    val id: UUID = UUID.randomUUID(),

    // запланированная дата выполнения
    val beginDate: LocalDateTime? = null,

    // дата фиксации расписания (если не фиксирована, то null)
    val actualBeginDate: LocalDateTime? = null,

    // оценка
    val rating: Int = 0,
    val ratingNote: String = "",

    // id получателя
    val cId: UUID? = null,
    // примечание о получателе
    val cNote: String = "",
    // дата внесения примечания
    val cNoteDate: LocalDateTime? = null,
    // дата ознакомления получателя с расписанием
    val cReadDate: LocalDateTime? = null,
    // скрывать ли примечание
    val cIsRestricted: Boolean = false,

    // субъект
    val sFullName: String = "",
    val sPosition: String = "",
    val sPhone: String = "",
    // id подписи для субъекта
    val sFileId: UUID? = null,
    // id множественной подписи для субъекта
    val sInstanceId: UUID? = null,

    // услуги
    val plans: List<Plan> = listOf()
)
{
    // текущая дата
    val now: LocalDate = LocalDate.now()

    // признак возможности редактирования примечания
    val isNoteEdit = if (actualBeginDate == null)
            /**
             * The note is editable only strictly before the planned day and while the recipient
             * has not read the schedule. A null beginDate falls back to LocalDate.MIN, so isBefore
             * is false and editing is off. The value of now is taken when the object is built, so
             * this flag does not change as time passes.
             */
            now.isBefore(beginDate?.toLocalDate() ?: LocalDate.MIN) && cReadDate == null
        else
            false

    // признак видимости примечания
    val isNoteVisible = !cIsRestricted

    // признак фиксированности записи
    val isFixed = actualBeginDate != null

    // признак возможности редактирования оценки: зафиксирована и не имеет оценку
    val isRatingEditable = actualBeginDate != null && rating == 0
}
