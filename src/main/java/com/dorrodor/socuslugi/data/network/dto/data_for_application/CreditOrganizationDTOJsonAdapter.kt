/*
 * Converts CreditOrganizationDTO to and from a JSON object. Only id must be present and non-null;
 * type, name, bik and correspondentAccount may be absent or null. fromJson accepts keys in any
 * order, skips unknown ones and checks id after the closing brace. toJson writes the five names in
 * declaration order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditOrganizationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditOrganizationDTO>() {

    /**
     * selectName yields these positions, so "bik" gives 3. The when branches in fromJson depend on
     * this order.
     */
    private val options:JsonReader.Options = JsonReader.Options.of(
        "id", "type", "name", "bik", "correspondentAccount"
    )

    private val stringAdapter:JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableTypeDTOAdapter: JsonAdapter<TypeDTO> = moshi.adapter(
        TypeDTO::class.java, emptySet(), "type"
    )

    /**
     * Fetched the same way as stringAdapter. The difference lies in fromJson, which rejects null
     * from stringAdapter but keeps null from this one for name, bik and correspondentAccount.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun toString(): String {
        // The capacity 43 matches the label: 20 characters of prefix plus 23 for
        // "(CreditOrganizationDTO)".
        val sb:StringBuilder = StringBuilder(43).append("GeneratedJsonAdapter(CreditOrganizationDTO)")
        return sb.toString()
    }

    /**
     * A duplicated key keeps its last value. Example: {"id":"x","bik":null} yields an object with
     * a null bik, while {"bik":"1"} ends in missingProperty for id. id stays a plain string here;
     * UUID parsing happens only in toCreditOrganization.
     */
    override fun fromJson(reader: JsonReader): CreditOrganizationDTO {
        reader.beginObject()
        var id: String? = null
        var type: TypeDTO? = null
        var name: String? = null
        var bik: String? = null
        var correspondentAccount: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )

                1 -> type = nullableTypeDTOAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> bik = nullableStringAdapter.fromJson(reader)
                4 -> correspondentAccount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown value whole, including nested objects, so reading resumes
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreditOrganizationDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type,
            name = name,
            bik = bik,
            correspondentAccount = correspondentAccount
        )
    }

    /**
     * A null value is refused; wrap the adapter with nullSafe to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CreditOrganizationDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("bik")
        nullableStringAdapter.toJson(writer, value_.bik)
        writer.name("correspondentAccount")
        nullableStringAdapter.toJson(writer, value_.correspondentAccount)
        writer.endObject()
    }
}
