/*
 * Reads and writes RateDTO as a JSON object with five keys. Three properties are required.
 * fromJson throws when rating, objectId or objectTypeId is JSON null during the scan, and throws
 * again if any of them is still absent once the object closes. The int and string sub-adapters are
 * shared among the fields of their type.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RateDTO>() {
    /**
     * These indices match the branches in fromJson, from "rating" at 0 through "serverInstanceId"
     * at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating",
            "note", 
            "objectId", 
            "objectTypeId", 
            "serverInstanceId")

    /**
     * Shared by rating and objectTypeId; fromJson turns a null from it into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "objectId")

    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("RateDTO").append(')')
        }

    /**
     * For {"rating":5,"objectId":"a","objectTypeId":7,"x":1}, the unknown "x" is skipped and the
     * result is RateDTO(5, null, "a", 7, null).
     */
    public override fun fromJson(reader: JsonReader): RateDTO? {
        var rating: Int? = null
        var note: String? = null
        var objectId: String? = null
        var objectTypeId: Int? = null
        var serverInstanceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails at once with a JsonDataException that
                // names the key.
                0 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                1 -> note = nullableStringAdapter.fromJson(reader)
                2 -> objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
                        "objectId", reader)
                3 -> objectTypeId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("objectTypeId", "objectTypeId", reader)
                4 -> serverInstanceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so if both rating and objectId are missing, the error
        // names rating.
        return RateDTO(
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                note = note,
                objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
                objectTypeId = objectTypeId ?: throw Util.missingProperty("objectTypeId",
                        "objectTypeId", reader),
                serverInstanceId = serverInstanceId,
        )
    }

    /**
     * Rejects a null RateDTO; wrap this adapter in nullSafe() for nullable values. All five keys
     * are written in a fixed order.
     */
    public override fun toJson(writer: JsonWriter, value_: RateDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("objectId")
        stringAdapter.toJson(writer, value_.objectId)
        writer.name("objectTypeId")
        intAdapter.toJson(writer, value_.objectTypeId)
        writer.name("serverInstanceId")
        nullableStringAdapter.toJson(writer, value_.serverInstanceId)
        writer.endObject()
    }
}
