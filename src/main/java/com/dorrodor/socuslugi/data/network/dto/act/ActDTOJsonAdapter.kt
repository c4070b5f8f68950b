/*
 * Converts ActDTO to and from a JSON object with Moshi. fromJson matches each name against a fixed
 * option list and stores the value in a local variable. It builds the DTO only after the closing
 * brace, so the order of fields in the input does not matter. Required fields are checked twice:
 * an explicit JSON null fails while reading, and a missing key fails when the DTO is constructed.
 * toJson writes all seven names in one fixed order, and each value goes through the shared String
 * adapters.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActDTO>() {
    /**
     * The branches in fromJson match on the position of each name here, from 0 for id to 6 for
     * contractNumber, so reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "month", "sum", "actDate",
            "actNumber", "contractDate", "contractNumber")

    /**
     * The three required fields share this adapter. The last argument is only the property name
     * used in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The four optional fields share this adapter, which passes a JSON null through as a Kotlin
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "month")

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("ActDTO").append(')') }

    public override fun fromJson(reader: JsonReader): ActDTO {
        var id: String? = null
        var month: String? = null
        var sum: String? = null
        var actDate: String? = null
        var actNumber: String? = null
        var contractDate: String? = null
        var contractNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails at this point and names the field,
                // before any later field is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> month = nullableStringAdapter.fromJson(reader)
                2 -> sum = nullableStringAdapter.fromJson(reader)
                3 -> actDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actDate",
                        "actDate", reader)
                4 -> actNumber = nullableStringAdapter.fromJson(reader)
                5 -> contractDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contractDate", "contractDate", reader)
                6 -> contractNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards whatever value followed the unknown name, so extra keys
                    // from the server are ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null, which throws missingProperty
        // here; for example, {"id":"1","actDate":"x"} fails on contractDate.
        return ActDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            month = month,
            sum = sum,
            actDate = actDate ?: throw Util.missingProperty("actDate", "actDate", reader),
            actNumber = actNumber,
            contractDate =
                    contractDate ?: throw Util.missingProperty("contractDate", "contractDate",
                        reader),
            contractNumber = contractNumber,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value_.month)
        writer.name("sum")
        nullableStringAdapter.toJson(writer, value_.sum)
        writer.name("actDate")
        stringAdapter.toJson(writer, value_.actDate)
        writer.name("actNumber")
        nullableStringAdapter.toJson(writer, value_.actNumber)
        writer.name("contractDate")
        stringAdapter.toJson(writer, value_.contractDate)
        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value_.contractNumber)
        writer.endObject()
    }
}
