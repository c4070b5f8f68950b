/*
 * Builds a question's display text, adding the description when it is not blank. Text over 300
 * characters ends with a collapse label when expanded, or else is cut to 300 characters plus an
 * expand label.
 */
@file:JvmName("IQKt")

package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

fun IQ.prepareText(): String {
    val fullText = if (description.isNullOrBlank()) text else "$text\n\nОписание:\n$description"

    return if (fullText.length > IQ.CUT_NUMBER_OF_CHAR) {
        if (isExpanded) {
            "$fullText  Свернуть"
        } else {
            val shortText = fullText.substring(0, IQ.CUT_NUMBER_OF_CHAR)
            "$shortText...  Развернуть"
        }
    } else {
        fullText
    }
}
