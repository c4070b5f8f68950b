/*
 * Reads and writes PassportDTO, whose seven keys are all optional and nullable. fromJson collects
 * what it finds and builds the DTO with no presence checks, so an empty object {} gives a
 * PassportDTO with every field null. Dates stay as strings here, and toPassport turns them into
 * LocalDateTime later.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PassportDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PassportDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type", "series", "number", "issuer", "issuerCode", "issueDate", "expireDate")

    /**
     * Nullable TypeDTO adapter: a JSON null yields null instead of an error.
     */
    private val nullableTypeDTOAdapter: JsonAdapter<TypeDTO?> =
            moshi.adapter(TypeDTO::class.java,
            emptySet(), "type")

    /**
     * One adapter serves all six string keys, from series to expireDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "series")

    /**
     * 33 is the length of the built text: 21 characters of prefix, 11 of PassportDTO and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PassportDTO").append(')') }

    public override fun fromJson(reader: JsonReader): PassportDTO {
        // An absent key and an explicit JSON null end the same way: the field stays null, and the
        // two cases cannot be told apart afterwards.
        var type: TypeDTO? = null
        var series: String? = null
        var number: String? = null
        var issuer: String? = null
        var issuerCode: String? = null
        var issueDate: String? = null
        var expireDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableTypeDTOAdapter.fromJson(reader)
                1 -> series = nullableStringAdapter.fromJson(reader)
                2 -> number = nullableStringAdapter.fromJson(reader)
                3 -> issuer = nullableStringAdapter.fromJson(reader)
                4 -> issuerCode = nullableStringAdapter.fromJson(reader)
                // The date is kept as raw text and is converted only in toPassport.
                5 -> issueDate = nullableStringAdapter.fromJson(reader)
                6 -> expireDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missingProperty checks, because every constructor parameter accepts null.
        return PassportDTO(
            type = type,
            series = series,
            number = number,
            issuer = issuer,
            issuerCode = issuerCode,
            issueDate = issueDate,
            expireDate = expireDate,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: PassportDTO?) {
        // A null PassportDTO is rejected as a whole, even though each of its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("series")
        nullableStringAdapter.toJson(writer, value_.series)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value_.issuer)
        writer.name("issuerCode")
        nullableStringAdapter.toJson(writer, value_.issuerCode)
        writer.name("issueDate")
        nullableStringAdapter.toJson(writer, value_.issueDate)
        writer.name("expireDate")
        nullableStringAdapter.toJson(writer, value_.expireDate)
        writer.endObject()
    }
}
