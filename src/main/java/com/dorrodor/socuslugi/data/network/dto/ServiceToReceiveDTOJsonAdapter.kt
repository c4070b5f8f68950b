/*
 * Reads and writes ServiceToReceiveDTO as a JSON object through Moshi. fromJson takes keys in any
 * order and skips unknown ones; only id is required, while name and isAvailable may be null or
 * absent. toJson writes the three keys in a fixed order. The value adapters are fetched from Moshi
 * once in the constructor.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceToReceiveDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceToReceiveDTO>() {
    /**
     * Positions 0 to 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isAvailable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * The boxed Boolean type lets a JSON null come back as null for isAvailable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isAvailable")

    /**
     * 41 is the exact result length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceToReceiveDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): ServiceToReceiveDTO {
        var id: String? = null
        var name: String? = null
        var isAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed so the next loop pass starts at a name.
                    reader.skipValue()
                }
                // A JSON null id fails here, while an absent id fails later, after the object
                // ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> isAvailable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object such as {"name":"x"} with no id fails at this step.
        return ServiceToReceiveDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            isAvailable = isAvailable,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ServiceToReceiveDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }
}
