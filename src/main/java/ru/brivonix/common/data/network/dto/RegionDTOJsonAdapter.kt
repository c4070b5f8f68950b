/*
 * Moshi adapter for RegionDTO in which every field is mandatory. fromJson collects id, name and
 * servers into nullable locals. It throws at once when a present key holds JSON null, and again
 * after the object closes when a key never appeared. Server objects are handed to the list adapter
 * Moshi supplies for ServerDTO, so the required-field rules of ServerDTO apply inside the list
 * too. toJson writes the three fields in a fixed order.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionDTO>() {
    /**
     * Option indexes 0 id, 1 name, 2 servers must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "servers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * This is requested as a parameterized MutableList of ServerDTO, which Moshi resolves to its
     * collection adapter wrapped around the element adapter it finds for ServerDTO.
     */
    private val listOfServerDTOAdapter: JsonAdapter<List<ServerDTO>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ServerDTO::class.java),
            emptySet(), "servers")

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("RegionDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): RegionDTO {
        var id: Int? = null
        var name: String? = null
        var servers: List<ServerDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There are two checks per field. A present null throws unexpectedNull here, while
                // a missing key is caught by missingProperty after the loop. For example,
                // {"id":null} fails here, while {} fails later on id.
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    servers = listOfServerDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("servers", "servers", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run in declaration order, so an object lacking all keys
        // reports id first.
        return RegionDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            servers = servers ?: throw Util.missingProperty("servers", "servers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("servers")
        listOfServerDTOAdapter.toJson(writer, value_.servers)
        writer.endObject()
    }
}
