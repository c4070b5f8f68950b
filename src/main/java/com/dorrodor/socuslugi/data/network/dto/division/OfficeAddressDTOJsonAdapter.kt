/*
 * Reads and writes OfficeAddressDTO as a JSON object by matching each key against a fixed name
 * table. Each value is handed to an adapter that is fetched from Moshi once, at construction.
 * fromJson gathers fields into nullable locals and builds the DTO only after the closing brace, so
 * key order in the input does not matter. toJson always writes all three keys in declaration
 * order.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfficeAddressDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfficeAddressDTO>() {
    /**
     * The positions 0, 1 and 2 are the case labels in fromJson, so reordering these names means
     * reordering the when branches too.
     */
    private val options = JsonReader.Options.of("address",
        "location",
        "isMain")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "address")

    private val nullableLocationDTOAdapter = moshi.adapter<LocationDTO?>(LocationDTO::class.java,
        emptySet(), "location")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "isMain")

    override fun fromJson(reader: JsonReader): OfficeAddressDTO {
        var address: String? = null
        var location: LocationDTO? = null
        // Kept nullable so that a missing key can be told apart from false and reported after the
        // loop.
        var isMain: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> location = nullableLocationDTOAdapter.fromJson(reader)
                // An explicit JSON null for isMain fails here with the key named, rather than
                // later as a missing property.
                2 -> isMain = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMain", "isMain", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfficeAddressDTO(
            address = address,
            location = location,
            isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfficeAddressDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("location")
        nullableLocationDTOAdapter.toJson(writer, value_.location)

        writer.name("isMain")
        booleanAdapter.toJson(writer, value_.isMain)

        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OfficeAddressDTO").append(')')
    }
}
