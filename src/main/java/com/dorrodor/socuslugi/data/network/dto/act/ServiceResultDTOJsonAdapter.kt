/*
 * Reads and writes one ServiceResultDTO as a JSON object with Moshi. fromJson walks the object's
 * keys once, matching each against options and collecting values into locals, then builds the DTO
 * after endObject. id, date and count are required; every other field may be null or absent.
 * toJson writes all nine keys in options order through the two String adapters, which are taken
 * from the given Moshi instance once, when this adapter is built.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceResultDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "name", "form",
            "measure", "count", "tariff", "sum", "costs")

    /**
     * Serves the required id, date and count; the callers treat a null result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * One adapter serves all six optional text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "ServiceResultDTO"
     * and 1 for ")".
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ServiceResultDTO").append(')') }

    public override fun fromJson(reader: JsonReader): ServiceResultDTO {
        // Locals start null, so after the loop a null required field means its key never appeared.
        var id: String? = null
        var date: String? = null
        var name: String? = null
        var form: String? = null
        var measure: String? = null
        var count: String? = null
        var tariff: String? = null
        var sum: String? = null
        var costs: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one; for example
            // {"id":"a","id":"b"} yields id "b".
            when (reader.selectName(options)) {
                // id, date and count reject an explicit null at once.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> form = nullableStringAdapter.fromJson(reader)
                4 -> measure = nullableStringAdapter.fromJson(reader)
                5 -> count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                6 -> tariff = nullableStringAdapter.fromJson(reader)
                7 -> sum = nullableStringAdapter.fromJson(reader)
                8 -> costs = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unmatched name unread, so skipName must come before
                    // skipValue, which drops the whole value, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty.
        return ServiceResultDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            name = name,
            form = form,
            measure = measure,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            tariff = tariff,
            sum = sum,
            costs = costs,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: ServiceResultDTO?) {
        // Called directly with null, this adapter throws; a nullable field of this type needs the
        // nullSafe() wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so output read back through fromJson maps each key to
        // the same index.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("form")
        nullableStringAdapter.toJson(writer, value_.form)
        writer.name("measure")
        nullableStringAdapter.toJson(writer, value_.measure)
        writer.name("count")
        stringAdapter.toJson(writer, value_.count)
        writer.name("tariff")
        nullableStringAdapter.toJson(writer, value_.tariff)
        writer.name("sum")
        nullableStringAdapter.toJson(writer, value_.sum)
        writer.name("costs")
        nullableStringAdapter.toJson(writer, value_.costs)
        writer.endObject()
    }
}
