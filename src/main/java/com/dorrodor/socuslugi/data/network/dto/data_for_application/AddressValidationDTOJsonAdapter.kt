/*
 * Reads and writes AddressValidationDTO as a JSON object in which valid is required and text is
 * optional. fromJson gathers values in locals, then enforces the requirement in two places. A null
 * value for valid and a missing valid key each raise a JsonDataException. toJson writes both keys
 * in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AddressValidationDTO].
 */
class AddressValidationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AddressValidationDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("valid", "text")

    /**
     * Looked up for Boolean::class.java, which in Kotlin is the primitive boolean class, unlike
     * the nullable adapters.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "valid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): AddressValidationDTO {
        // Nullable only to record whether the key was seen. It stays null until a valid key is
        // read, and the constructor call below checks for that.
        var valid: Boolean? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid",
                    "valid", reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"text":"ok"} has no valid key and fails here through missingProperty, while
        // {"valid":true} builds AddressValidationDTO(true, null).
        return AddressValidationDTO(
            valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressValidationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 prefix characters, 20 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddressValidationDTO").append(')')
    }
}
