/*
 * Describes one answer to an appeal and derives display text from its optional date.
 */
package com.dorrodor.socuslugi.domain.models.detail.appeal

import com.dorrodor.socuslugi.domain.models.Attachment
import java.time.LocalDateTime
import ru.brivonix.common.toddMMYYYY

data class AppealAnswer(
    val date: LocalDateTime?,
    val subject: String,
    val text: String,
    val result: String,
    val files: List<Attachment>
) {

    /**
     * Computed once when the object is built, and empty when date is null.
     */
    val dDate = date?.toddMMYYYY() ?: ""

    /**
     * Recomputed on each read, and shows only the bare label when date is null.
     */
    val dTitle: String
        get() = if (date == null) "Ответ" else "Ответ от ${date.toddMMYYYY()}"
}
