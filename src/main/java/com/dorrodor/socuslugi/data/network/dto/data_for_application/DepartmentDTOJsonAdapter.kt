/*
 * Reads and writes DepartmentDTO as a two-key JSON object with Moshi; fromJson requires id and
 * accepts a missing or null name, and toJson writes both keys in options order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DepartmentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DepartmentDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Serves only id, whose null result fromJson treats as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 35 = 21 + 13 + 1 characters.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DepartmentDTO").append(')') }

    public override fun fromJson(reader: JsonReader): DepartmentDTO {
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails here; a missing id fails later at missingProperty,
                // so {"name":"x"} reaches endObject and then throws.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unknown name unread, so skipName runs before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is checked; name passes through as read.
        return DepartmentDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: DepartmentDTO?) {
        // Null input is refused; wrap with nullSafe() for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
