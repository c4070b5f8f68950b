/*
 * Reads and writes AddressTypeDTO as a JSON object with the keys id and text, both optional. An
 * integer adapter and a string adapter are looked up once from the Moshi instance and reused.
 * fromJson collects values into locals before calling the constructor, and toJson writes both keys
 * in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [AddressTypeDTO].
 */
class AddressTypeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AddressTypeDTO>() {
    /**
     * Positions 0 and 1 here are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Unknown keys are skipped, missing keys stay null and a repeated key keeps its last value, so
     * {} gives AddressTypeDTO(null, null).
     */
    override fun fromJson(reader: JsonReader): AddressTypeDTO {
        var id: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressTypeDTO(
            id = id,
            text = text,
        )
    }

    /**
     * A null id or text is handed on as a JSON null, which the writer drops unless serializeNulls
     * is on.
     */
    override fun toJson(writer: JsonWriter, value_: AddressTypeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the result: 21 prefix characters, 14 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddressTypeDTO").append(')')
    }
}
