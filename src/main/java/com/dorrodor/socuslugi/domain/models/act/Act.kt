/*
 * Stores an act as a Room entity keyed by UUID and presents it as an IDocumentItem. The title is
 * the month formatted by toMMMMYYYY, the subtitle combines the contract number and date, and the
 * document date is actDate.
 */
package com.dorrodor.socuslugi.domain.models.act

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorrodor.socuslugi.domain.models.documents.IDocumentItem
import ru.brivonix.common.toMMMMYYYY
import ru.brivonix.common.toddMMYYYY
import java.time.LocalDateTime
import java.util.UUID

@Entity(tableName = ActContract.TABLE_NAME)
data class Act(
    @PrimaryKey
    override val id: UUID,
    val month:LocalDateTime? = null,
    val sum:String = "",
    val actDate:LocalDateTime,
    val actNumber:String = "",
    val contractDate:LocalDateTime,
    val contractNumber:String = ""
):IDocumentItem{
    /**
     * A null month gives an empty title.
     */
    override val title: String
        get() = month?.toMMMMYYYY()?:""
    override val subtitle: String
        get() {
            // A blank number adds nothing, and trim then drops the date's leading space, so only
            // "от <date>" remains.
            val result = buildString {
                append(if(contractNumber.isBlank()) "" else contractNumber)
                append(if(contractDate.toddMMYYYY().isNullOrBlank()) "" else " от ${contractDate.toddMMYYYY()}")
            }.trim()
            return result
        }

    override val typeId: UUID
        get() = ActContract.ITEM_ACT_TYPE

    override val sDate: LocalDateTime
        get() = actDate

}
