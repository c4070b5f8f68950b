/*
 * Reads and writes ActDetailDTO as a JSON object with Moshi. fromJson collects the three fields
 * into local variables in any input order and skips unknown names. It builds the DTO after the
 * closing brace, and only id is required. The serviceResults list is handed to an adapter that
 * Moshi resolves for a List of ServiceResultDTO, so each element is parsed by that element type's
 * own adapter.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ActDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActDetailDTO>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "provider",
            "serviceResults")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "provider")

    /**
     * Built from a parameterized List type so that Moshi can find the element adapter; a JSON null
     * list stays null.
     */
    private val nullableListOfServiceResultDTOAdapter: JsonAdapter<List<ServiceResultDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceResultDTO::class.java),
            emptySet(), "serviceResults")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ActDetailDTO").append(')') }

    public override fun fromJson(reader: JsonReader): ActDetailDTO {
        var id: String? = null
        var provider: String? = null
        var serviceResults: List<ServiceResultDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id fails here, while an id that is missing entirely fails later,
                // when the DTO is constructed.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> provider = nullableStringAdapter.fromJson(reader)
                2 -> serviceResults = nullableListOfServiceResultDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActDetailDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            provider = provider,
            serviceResults = serviceResults,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActDetailDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("serviceResults")
        // The list is written through the same element-aware adapter that is used for reading.
        nullableListOfServiceResultDTOAdapter.toJson(writer, value_.serviceResults)
        writer.endObject()
    }
}
