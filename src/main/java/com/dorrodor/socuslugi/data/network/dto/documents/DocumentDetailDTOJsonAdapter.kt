/*
 * Reads and writes DocumentDetailDTO as one JSON object of nine keys. id, typeId and date are
 * required: a JSON null for any of them fails on the spot, and an absent one fails after
 * endObject. The other six keys may be null or missing, and their fields then stay null. The fio
 * and files arrays go to list adapters from the Moshi instance, which parse each element with the
 * adapter that instance provides for FioDTO or AttachmentDTO.
 */
package com.dorrodor.socuslugi.data.network.dto.documents

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DocumentDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDetailDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "typeId", "date", "type", "expireDate", "number", "status", "fio", "files")

    /**
     * The required strings id, typeId and date share this adapter. Any null it returns is turned
     * into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by type, expireDate and number, all of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Int::class.javaObjectType asks for the boxed Integer, so a JSON null status reads as null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableListOfFioDTOAdapter: JsonAdapter<List<FioDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FioDTO::class.java),
            emptySet(), "fio")

    private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDTO::class.java),
            emptySet(), "files")

    /**
     * 39 is the length of the built text: 21 prefix characters, 17 of DocumentDetailDTO and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DocumentDetailDTO").append(')') }

    public override fun fromJson(reader: JsonReader): DocumentDetailDTO {
        // Unset until its key is read. For a repeated key, the last value wins.
        var id: String? = null
        var typeId: String? = null
        var date: String? = null
        var type: String? = null
        var expireDate: String? = null
        var number: String? = null
        var status: Int? = null
        var fio: List<FioDTO>? = null
        var files: List<AttachmentDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
                        "typeId", reader)
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> expireDate = nullableStringAdapter.fromJson(reader)
                5 -> number = nullableStringAdapter.fromJson(reader)
                6 -> status = nullableIntAdapter.fromJson(reader)
                7 -> fio = nullableListOfFioDTOAdapter.fromJson(reader)
                8 -> files = nullableListOfAttachmentDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with id and typeId but no date passes the loop, then throws a
        // JsonDataException naming date here.
        return DocumentDetailDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            type = type,
            expireDate = expireDate,
            number = number,
            status = status,
            fio = fio,
            files = files,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: DocumentDetailDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("typeId")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("expireDate")
        nullableStringAdapter.toJson(writer, value_.expireDate)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("fio")
        nullableListOfFioDTOAdapter.toJson(writer, value_.fio)
        writer.name("files")
        nullableListOfAttachmentDTOAdapter.toJson(writer, value_.files)
        writer.endObject()
    }
}
