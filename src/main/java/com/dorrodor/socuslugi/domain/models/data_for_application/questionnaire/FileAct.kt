/*
 * Room entity for one file attached to a questionnaire answer, stored in the FileActContract table
 * and keyed by a UUID id. It holds the file's name, its Uri and, optionally, its bytes. Equality
 * and hashing are written by hand over one subset of fields, so the bytes are compared by content.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.UUID

@Entity(
    tableName = FileActContract.TABLE_NAME,
)
/**
 * These converters apply to the whole entity, so the data and uri columns go through them; date
 * has its own converter on the field.
 */
@TypeConverters(ByteArrayConverter::class, UriConverterFileAct::class)
data class FileAct (
    /**
     * id листа
     */
    @PrimaryKey
    val id: UUID,
    /**
     * id эталон опросника для выбора ответов пользователю
     */
    val qTypeId: UUID,
    /**
     * id пользовательского результата
     */
    @ColumnInfo(name = FileActContract.RESULT_ID)
    val resultId: UUID,
    /**
     * id ACT listA
     */
    val typeId: UUID,
    /**
     * Наименованя листа
     */
    val typeName: String,
    /**
     * true - если для результата ответа требуется прикрепление скан-образа документа
     */
    val isScanRequired: Boolean,
    /**
     * id вопроса
     */
    val questionId: UUID? = null,
    /**
     * id ответа
     */
    @ColumnInfo(name = FileActContract.ANSWER_ID)
    val answerId: UUID? = null,
    /**
     * дата взятие улика
     */
    @TypeConverters(OffsetDateTimeConverter::class)
    val date: OffsetDateTime? = null,
    /**
     * id гражданина
     */
    val citizenId: UUID,
    /**
     * название пользовательского файла
     */
    val name: String,
    val data: ByteArray? = null,
    /**
     * Uri файла
     */
    val uri: Uri,
    val isSaved: Boolean = false
) {
    // qTypeId, resultId, uri and isSaved are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so no subtype instance is ever equal.
        if (javaClass != other?.javaClass) return false
        other as FileAct
        if (id != other.id) return false
        if (typeId != other.typeId) return false
        if (typeName != other.typeName) return false
        if (isScanRequired != other.isScanRequired) return false
        if (questionId != other.questionId) return false
        if (answerId != other.answerId) return false
        if (date != other.date) return false
        if (citizenId != other.citizenId) return false
        if (name != other.name) return false
        // Arrays.equals compares contents: two different arrays with the same bytes are equal, and
        // two nulls are equal. A null array never equals a non-null one. The generated data-class
        // equals would compare a ByteArray by reference only.
        if (!Arrays.equals(data, other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        // This hash uses the same fields as equals, so equal instances always hash alike. A null
        // questionId, answerId or date adds 0, and Arrays.hashCode gives 0 for null data.
        var result = id.hashCode()
        result = 31 * result + typeId.hashCode()
        result = 31 * result + typeName.hashCode()
        result = 31 * result + isScanRequired.hashCode()
        result = 31 * result + (questionId?.hashCode() ?: 0)
        result = 31 * result + (answerId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + citizenId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + Arrays.hashCode(data)
        return result
    }
}
