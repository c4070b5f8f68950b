/*
 * Converts a citizen record between a JSON object and CitizenDTO using Moshi. Adapters for each
 * field type are fetched once from the Moshi instance at construction and reused by fromJson and
 * toJson. fromJson reads keys in any order into local variables. Once the object is read, it
 * checks that id, isBasis and isServiceBasis were supplied, then builds the object. toJson writes
 * all seventeen fields in a fixed order. The position of each name in options must match the
 * branch index in fromJson.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitizenDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitizenDTO>() {

    /**
     * selectName returns a name's position in this list, so "passport" gives 9 and routes to the
     * passport branch. Adding or reordering a name means renumbering the when branches in fromJson
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "lastName",
        "firstName",
        "middleName",
        "birthDate",
        "fullName",
        "isBasis",
        "isServiceBasis",
        "relationship",
        "passport",
        "gender",
        "snils",
        "birthPlace",
        "citizenship",
        "citizenshipDate",
        "address",
        "group"
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Obtained the same way as stringAdapter. The difference lies in fromJson, which rejects null
     * from stringAdapter but stores null from this one for lastName and the other optional
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "lastName"
    )

    /**
     * Requested for the primitive boolean class, so the non-null assertion on javaPrimitiveType
     * holds. It is shared by isBasis and isServiceBasis.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isBasis"
    )

    /**
     * Shared by relationship, gender and citizenship, all typed TypeDTO.
     */
    private val nullableTypeDTOAdapter: JsonAdapter<TypeDTO> = moshi.adapter(
        TypeDTO::class.java, emptySet(), "relationship"
    )

    private val nullablePassportDTOAdapter: JsonAdapter<PassportDTO> = moshi.adapter(
        PassportDTO::class.java, emptySet(), "passport"
    )

    private val nullableAddressDTOAdapter: JsonAdapter<AddressDTO> = moshi.adapter(
        AddressDTO::class.java, emptySet(), "address"
    )

    private val nullableGroupDTOAdapter: JsonAdapter<GroupDTO> = moshi.adapter(
        GroupDTO::class.java, emptySet(), "group"
    )

    /**
     * The capacity 32 equals the label's length: 20 characters for the prefix plus 12 for
     * "(CitizenDTO)".
     */
    override fun toString(): String {
        val sb:StringBuilder = StringBuilder(32).append("GeneratedJsonAdapter(CitizenDTO)")
        return sb.toString()
    }

    /**
     * Each field starts as null so that a missing key can be told apart after the loop. A key that
     * appears twice keeps its last value. For optional fields, an explicit JSON null and an absent
     * key both end as null. Example: {"id":"a","isBasis":true} fails with missingProperty for
     * isServiceBasis. A null id is rejected earlier, as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): CitizenDTO {
        reader.beginObject()
        var id: String? = null

        var lastName: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var birthDate: String? = null
        var fullName: String? = null
        var isBasis: Boolean? = null
        var isServiceBasis: Boolean? = null
        var relationship: TypeDTO? = null
        var passport: PassportDTO? = null
        var gender: TypeDTO? = null
        var snils: String? = null
        var birthPlace: String? = null
        var citizenship: TypeDTO? = null
        var citizenshipDate: String? = null
        var address: AddressDTO? = null
        var group: GroupDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )

                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> middleName = nullableStringAdapter.fromJson(reader)
                4 -> birthDate = nullableStringAdapter.fromJson(reader)
                5 -> fullName = nullableStringAdapter.fromJson(reader)

                6 ->
                    isBasis = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBasis", "isBasis", reader
                    )

                7 ->
                    isServiceBasis =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isServiceBasis",
                            "isServiceBasis",
                            reader
                        )

                8 -> relationship = nullableTypeDTOAdapter.fromJson(reader)
                9 -> passport = nullablePassportDTOAdapter.fromJson(reader)
                10 -> gender = nullableTypeDTOAdapter.fromJson(reader)
                11 -> snils = nullableStringAdapter.fromJson(reader)
                12 -> birthPlace = nullableStringAdapter.fromJson(reader)
                13 -> citizenship = nullableTypeDTOAdapter.fromJson(reader)
                14 -> citizenshipDate = nullableStringAdapter.fromJson(reader)
                15 -> address = nullableAddressDTOAdapter.fromJson(reader)
                16 -> group = nullableGroupDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread. skipValue consumes the whole
                    // value, nested objects or arrays included, so the next hasNext sees the
                    // following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing parse.
        reader.endObject()
        // Required fields are checked here rather than in the loop, because only after the whole
        // object is read is their absence known. missingProperty reports the JSON name.
        return CitizenDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName =lastName ,
            firstName = firstName,
            middleName =middleName ,
            birthDate = birthDate,
            fullName =fullName,
            isBasis = isBasis ?: throw Util.missingProperty("isBasis", "isBasis", reader),
            isServiceBasis = isServiceBasis
                ?: throw Util.missingProperty("isServiceBasis", "isServiceBasis", reader),
            relationship = relationship,
            passport = passport,
            gender = gender,
            snils = snils,
            birthPlace = birthPlace,
            citizenship = citizenship,
            citizenshipDate = citizenshipDate,
            address = address,
            group = group,
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null go through
     * nullSafe, as the message says. Every field name is written, and whether a null-valued one
     * appears in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CitizenDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("isBasis")
        booleanAdapter.toJson(writer, value_.isBasis)
        writer.name("isServiceBasis")
        booleanAdapter.toJson(writer, value_.isServiceBasis)
        writer.name("relationship")
        nullableTypeDTOAdapter.toJson(writer, value_.relationship)
        writer.name("passport")
        nullablePassportDTOAdapter.toJson(writer, value_.passport)
        writer.name("gender")
        nullableTypeDTOAdapter.toJson(writer, value_.gender)
        writer.name("snils")
        nullableStringAdapter.toJson(writer, value_.snils)
        writer.name("birthPlace")
        nullableStringAdapter.toJson(writer, value_.birthPlace)
        writer.name("citizenship")
        nullableTypeDTOAdapter.toJson(writer, value_.citizenship)
        writer.name("citizenshipDate")
        nullableStringAdapter.toJson(writer, value_.citizenshipDate)
        writer.name("address")
        nullableAddressDTOAdapter.toJson(writer, value_.address)
        writer.name("group")
        nullableGroupDTOAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
