/*
 * Converts a CitizenGroupTypeDTO to and from a JSON object with two required members: id as a
 * primitive int and name as a string. fromJson collects both in any order and fails if either is
 * null or absent. toJson writes id, then name.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitizenGroupTypeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitizenGroupTypeDTO>() {

    /**
     * Index 0 is id and index 1 is name, matching the branches in fromJson.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Requested for the primitive int type, for which javaPrimitiveType is non-null.
     */
    private val intAdapter:JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter:JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun toString(): String {
        // The capacity 41 equals the label's length: 20 characters for the prefix plus 21 for
        // "(CitizenGroupTypeDTO)".
        val sb:StringBuilder = StringBuilder(41).append("GeneratedJsonAdapter(CitizenGroupTypeDTO)")
        return sb.toString()
    }

    /**
     * No field is optional. So {"id":3} ends in missingProperty for name, and {"id":3,"name":null}
     * is rejected when name is read. Extra keys are skipped.
     */
    override fun fromJson(reader: JsonReader): CitizenGroupTypeDTO {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )

                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value, nested content included, so the loop
                    // continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CitizenGroupTypeDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Refuses a null value; wrap with nullSafe to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CitizenGroupTypeDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
