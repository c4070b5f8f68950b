/*
 * Holds the full record of one document and derives two display strings from it. title turns
 * typeId into a display name from DocumentContract by testing each known id in turn. dStatus turns
 * the numeric status code from DocumentDetailContract into a Russian label. Both are recomputed on
 * every read, and both give an empty string for an unknown value instead of failing.
 */
package com.dorrodor.socuslugi.domain.models.documents

import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_EXTRACT_LARGE_FAMILIES
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_EXTRACT_LARGE_FAMILIES_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_REHABILITATION_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_REHABILITATION_TYPE
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_SANATORIUM
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_SANATORIUM_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_VCARD
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.ITEM_VCARD_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.LARGE_FAMILY_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.LARGE_FAMILY_TYPE
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.PROSTHESIS_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.PROSTHESIS_TYPE
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.SHOES_NAME
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract.SHOES_TYPE
import java.time.LocalDateTime
import java.util.UUID

data class DocumentDetail(
        val id: UUID,
        val typeId: UUID,
        val date: LocalDateTime,
        val type: String?,
        val expireDate: LocalDateTime?,
        val number: String?,
        val status: Int?,
        val fio: List<Fio>,
        val files: List<Attachment>
) {
    /**
     * UUID equality compares the value, so an id parsed elsewhere still matches its constant. For
     * example, a typeId equal to ITEM_VCARD yields ITEM_VCARD_NAME, and any id outside the seven
     * yields an empty title.
     */
    val title: String get() {
        return if (typeId == LARGE_FAMILY_TYPE) {
            LARGE_FAMILY_NAME
        } else if (typeId == SHOES_TYPE) {
            SHOES_NAME
        } else if (typeId == PROSTHESIS_TYPE) {
            PROSTHESIS_NAME
        } else if (typeId == ITEM_REHABILITATION_TYPE) {
            ITEM_REHABILITATION_NAME
        } else if (typeId == ITEM_VCARD) {
            ITEM_VCARD_NAME
        } else if (typeId == ITEM_EXTRACT_LARGE_FAMILIES) {
            ITEM_EXTRACT_LARGE_FAMILIES_NAME
        } else if (typeId == ITEM_SANATORIUM) {
            ITEM_SANATORIUM_NAME
        } else ""
    }

    /**
     * A null status falls to else, the same as any code outside 1..4. For example, status 3 gives
     * "Выполнен", while 0 or null gives an empty string.
     */
    val dStatus: String get() =
            when (status) {
                DocumentDetailContract.AVAILABLE -> "Новый"
                DocumentDetailContract.IN_WORK -> "В работе"
                DocumentDetailContract.COMPLETED -> "Выполнен"
                DocumentDetailContract.CANCELED -> "Аннулирован"
                else -> ""
            }
}
