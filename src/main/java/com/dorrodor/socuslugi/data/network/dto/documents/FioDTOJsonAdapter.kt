/*
 * Reads and writes FioDTO, a person named on a document, as a JSON object with fullName and
 * birthDate. Both keys are optional and nullable, so fromJson never fails because a key is missing
 * or null.
 */
package com.dorrodor.socuslugi.data.network.dto.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FioDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FioDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "birthDate")

    /**
     * One nullable string adapter serves both keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "fullName")

    /**
     * 28 is the length of the built text: 21 prefix characters, 6 of FioDTO and the parenthesis.
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("FioDTO").append(')') }

    public override fun fromJson(reader: JsonReader): FioDTO {
        var fullName: String? = null
        var birthDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullName = nullableStringAdapter.fromJson(reader)
                // birthDate stays text here. toFio converts it later and keeps null as null.
                1 -> birthDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields FioDTO(null, null).
        return FioDTO(
            fullName = fullName,
            birthDate = birthDate,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: FioDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.endObject()
    }
}
