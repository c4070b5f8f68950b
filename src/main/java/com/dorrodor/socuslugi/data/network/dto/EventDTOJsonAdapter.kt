/*
 * Reads and writes EventDTO as a JSON object through Moshi. The constructor fetches four value
 * adapters from the Moshi instance once; all are shared across calls and across fields of the same
 * type. fromJson takes keys in any order into local variables and builds the DTO only after the
 * object closes, failing if id, type or date is null or absent. toJson always writes all eight
 * keys in one fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventDTO>() {
    /**
     * The position of each name is the index matched in fromJson, so "id" is 0 and
     * "serverInstanceId" is 7; reordering this list without the when branches sends values to the
     * wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "kind", "date",
            "title", "subtitle", "division", "serverInstanceId")

    /**
     * Shared by the required id and date fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "type")

    /**
     * The boxed Integer type lets a JSON null come back as null for kind.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "kind")

    /**
     * Shared by title, subtitle, division and serverInstanceId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * The capacity 30 is the exact length of the result: 21 characters of prefix, 8 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): EventDTO {
        // Every slot starts null, so a required field that is still null after the loop was never
        // present in the object.
        var id: String? = null
        var type: Int? = null
        var kind: Int? = null
        var date: String? = null
        var title: String? = null
        var subtitle: String? = null
        var division: String? = null
        var serverInstanceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipping the value, the reader would still sit on it and the next
                    // selectName would not find a name.
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails at once, and a key that appears
                // twice keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                // For kind, a JSON null and an absent key both leave it null.
                2 -> kind = nullableIntAdapter.fromJson(reader)
                3 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                        reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> subtitle = nullableStringAdapter.fromJson(reader)
                6 -> division = nullableStringAdapter.fromJson(reader)
                7 -> serverInstanceId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object with only "id" and "type" fails on date here, because only keys that were read
        // are checked.
        return EventDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            kind = kind,
            date = date ?: throw Util.missingProperty("date", "date", reader),
            title = title,
            subtitle = subtitle,
            division = division,
            serverInstanceId = serverInstanceId,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EventDTO?) {
        // A null EventDTO is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("kind")
        nullableIntAdapter.toJson(writer, value_.kind)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("division")
        nullableStringAdapter.toJson(writer, value_.division)
        writer.name("serverInstanceId")
        nullableStringAdapter.toJson(writer, value_.serverInstanceId)
        writer.endObject()
    }
}
