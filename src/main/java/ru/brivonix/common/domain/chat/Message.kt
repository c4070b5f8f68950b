package ru.brivonix.common.domain.chat

import java.time.OffsetDateTime
import java.util.UUID

import ru.brivonix.common.toddMMYYYYHHmm

data class Message(
    val id: UUID,
    val date: OffsetDateTime,
    val type: MessageType,
    val sender: Sender?,
    val text: String?,
    val isChecked: Boolean = false
) {

    // Shown as "Только что" when the message falls in the current minute, otherwise as the formatted date
    val dDate: String = date.toddMMYYYYHHmm().let {
        // Equal strings mean the same minute; the value is computed once at construction, so it
        // stays "Только что" after the minute passes.
        if (it == OffsetDateTime.now().toddMMYYYYHHmm()) {
            "Только что"
        } else {
            date.toddMMYYYYHHmm()
        }
    }

    companion object {
        /**
         * Outgoing view-type codes occupy 0..3; incoming start at 1000 so the two ranges cannot
         * overlap.
         */
        const val OUTGOING = 0
        const val OUTGOING_PADDING = OUTGOING + 1
        const val OUTGOING_NO_DATE = OUTGOING + 2
        const val OUTGOING_NO_DATE_PADDING = OUTGOING + 3

        const val INCOMING = 1000
        const val INCOMING_PADDING = INCOMING + 1
        const val INCOMING_NO_DATE = INCOMING + 2
        const val INCOMING_NO_DATE_PADDING = INCOMING + 3
    }
}
