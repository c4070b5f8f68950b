/*
 * Reads and writes AttrDTO as a JSON object with a single optional "name" string. Parsing matches
 * keys against the options table and hands the value to a nullable String adapter taken from the
 * Moshi instance. Any other key is skipped along with its value. Writing requires a non-null
 * AttrDTO and emits the name through the same String adapter.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttrDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttrDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(AttrDTO)": 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("AttrDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): AttrDTO {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttrDTO(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: AttrDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
