/*
 * Holds one file attached for a citizen, with its type, optional question and answer links, raw
 * bytes and a content Uri. Equality and hashing use only a subset of its fields.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import android.net.Uri
import java.time.OffsetDateTime
import java.util.UUID

data class File(
    val id: UUID,
    val typeId: UUID,
    val typeName: String = "",
    val isScanRequired: Boolean = false,
    val rubricId: Int? = null,
    val questionId: UUID? = null,
    val answerId: UUID? = null,
    val date: OffsetDateTime? = null,
    val citizenId: UUID,
    val name: String? = null,
    val data: ByteArray? = null,
    val uri: Uri
) {

    /**
     * Two files are equal when typeId, date, citizenId, name and byte content match; id, typeName,
     * isScanRequired, rubricId, questionId, answerId and uri are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as File

        if (typeId != other.typeId) return false
        if (date != other.date) return false
        if (citizenId != other.citizenId) return false
        if (name != other.name) return false
        // contentEquals compares the arrays byte by byte, and two null arrays count as equal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeId.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + citizenId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }
}
