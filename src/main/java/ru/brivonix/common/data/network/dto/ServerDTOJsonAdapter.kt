/*
 * Moshi adapter for ServerDTO with four mandatory fields: an int id and three strings. fromJson
 * reads keys in any order into nullable locals. It rejects a JSON null as soon as it is read and
 * rejects an absent key once the object ends, then builds the DTO. Unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes id, name, url and apiUrl in that order.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerDTO>() {
    /**
     * Indexes 0 id, 1 name, 2 url, 3 apiUrl are what selectName returns and what the when branches
     * below expect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "url", "apiUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * One string adapter serves name, url and apiUrl. The field name passed here is only used in
     * error reporting and does not restrict the adapter to name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("ServerDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): ServerDTO {
        var id: Int? = null
        var name: String? = null
        var url: String? = null
        var apiUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                // url and apiUrl are both required strings. An empty string is accepted, since
                // only null and absence are checked.
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                }
                3 -> {
                    apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl",
                            "apiUrl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in declaration order: id, name, url, apiUrl.
        return ServerDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
        )
    }

    /**
     * Only a non-null DTO can be written, and since all its fields are non-null, each value is
     * written as it stands.
     */
    override fun toJson(writer: JsonWriter, value_: ServerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.endObject()
    }
}
