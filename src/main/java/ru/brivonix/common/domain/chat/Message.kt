/*
 * Defines the chat message row that Room stores in the table named by MessageContract, with the
 * Sender's fields embedded as columns of the same row. A display label for the date is derived
 * once, when the object is built. Companion constants supply integer codes for outgoing and
 * incoming variants.
 */
package ru.brivonix.common.domain.chat

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.OffsetDateTime
import java.util.UUID

import ru.brivonix.common.toddMMYYYYHHmm

@Entity(tableName = MessageContract.TABLE_NAME)
data class Message(
    @PrimaryKey @ColumnInfo(name = MessageContract.Columns.ID) val id: UUID,
    @ColumnInfo(name = MessageContract.Columns.DATE) val date: OffsetDateTime,
    @ColumnInfo(name = MessageContract.Columns.TYPE) val type: MessageType,
    @Embedded val sender: Sender?,
    @ColumnInfo(name = MessageContract.Columns.TEXT) val text: String?,
    @ColumnInfo(name = MessageContract.Columns.IS_CHECKED) val isChecked: Boolean = false
) {

    // Shown as "Только что" when the message falls in the current minute, otherwise as the formatted date
    @Ignore
    val dDate: String = date.toddMMYYYYHHmm().let {
        // Both sides use the same minute-level format, so equality means the same minute. The
        // check runs only at construction, so an instance keeps its label as time passes.
        if (it == OffsetDateTime.now().toddMMYYYYHHmm()) {
            "Только что"
        } else {
            date.toddMMYYYYHHmm()
        }
    }

    /**
     * Outgoing codes run from 0 to 3 and incoming codes from 1000 to 1003, so the two groups never
     * overlap. They are separate from MessageType.value.
     */
    companion object {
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
