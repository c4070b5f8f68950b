/*
 * Moshi reader and writer for DelegateDTO, a JSON object of eight fields that are all optional.
 * fromJson collects each recognised key into a nullable local and builds the DTO after endObject
 * with no required-field checks, so {} yields a DelegateDTO with every field null. toJson writes
 * all eight keys in options order. The String, PassportDTO and Int adapters are fetched once from
 * the given Moshi instance when this adapter is built.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DelegateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DelegateDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "firstName", "lastName", "middleName", "birthDate", "passport", "genderId",
            "snils")

    /**
     * One adapter serves all six text fields: id, firstName, lastName, middleName, birthDate and
     * snils.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Nested passport objects go through the PassportDTO adapter that Moshi resolves.
     */
    private val nullablePassportDTOAdapter: JsonAdapter<PassportDTO?> =
            moshi.adapter(PassportDTO::class.java,
            emptySet(), "passport")

    /**
     * javaObjectType selects the boxed Integer, so genderId may be JSON null or absent, unlike
     * with a primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType,
            emptySet(), "genderId")

    /**
     * 33 = 21 + 11 + 1, the exact length of the text built.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DelegateDTO").append(')') }

    public override fun fromJson(reader: JsonReader): DelegateDTO {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var birthDate: String? = null
        var passport: PassportDTO? = null
        var genderId: Int? = null
        var snils: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With no required fields, no branch throws on null; a repeated key just overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> middleName = nullableStringAdapter.fromJson(reader)
                4 -> birthDate = nullableStringAdapter.fromJson(reader)
                5 -> passport = nullablePassportDTOAdapter.fromJson(reader)
                6 -> genderId = nullableIntAdapter.fromJson(reader)
                7 -> snils = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first because selectName leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missingProperty checks, so any key absent from the JSON is null here.
        return DelegateDTO(
            id = id,
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            birthDate = birthDate,
            passport = passport,
            genderId = genderId,
            snils = snils,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: DelegateDTO?) {
        // Null input is refused here; nullable fields of this type need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("passport")
        nullablePassportDTOAdapter.toJson(writer, value_.passport)
        writer.name("genderId")
        nullableIntAdapter.toJson(writer, value_.genderId)
        writer.name("snils")
        nullableStringAdapter.toJson(writer, value_.snils)
        writer.endObject()
    }
}
