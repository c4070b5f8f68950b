/*
 * Converts DocumentDTO to and from a JSON object, with id, typeId and date as required strings and
 * name as optional. Parsing takes keys in any order and stores each in a nullable local. Only
 * after the closing brace does it check that every required key arrived. Writing emits all four
 * keys in a fixed order and writes name as JSON null when it is absent.
 */
package com.dorrodor.socuslugi.data.network.dto.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentDTO>() {
    /**
     * Positions here are the selectName results 0 to 3 that the branches in fromJson match on.
     */
    private val options = JsonReader.Options.of("id",
        "typeId",
        "date",
        "name")

    /**
     * Shared by the three required string fields id, typeId and date.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): DocumentDTO {
        var id: String? = null
        var typeId: String? = null
        var date: String? = null
        var name: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, since each branch only reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field throws at once, naming the field, instead
                // of reaching the missing-property check.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> typeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeId", "typeId", reader)
                2 -> date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentDTO?) {
        // A null DTO is rejected; the message points callers who need nullable output to nullSafe.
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

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DocumentDTO").append(')')
    }
}
