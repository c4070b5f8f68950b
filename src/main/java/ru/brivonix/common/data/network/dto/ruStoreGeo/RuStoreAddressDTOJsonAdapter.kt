/*
 * Reads and writes RuStoreAddressDTO with Moshi's streaming API. All seven properties are nullable
 * strings, so one delegate adapter handles each of them. fromJson collects values by index from
 * the options table and builds the DTO when the object ends. toJson writes every key back under
 * its JSON name, including the snake_case postal_code.
 */
package ru.brivonix.common.data.network.dto.ruStoreGeo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class RuStoreAddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RuStoreAddressDTO>() {
    /**
     * The indices follow this order, so postal_code is 3 and subregion is 6; the when branches
     * below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("building", 
            "country", 
            "locality", 
            "postal_code", 
            "region", 
            "street", 
            "subregion")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "building")
    /**
     * 39 equals 21 characters for GeneratedJsonAdapter(, 17 for RuStoreAddressDTO and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("RuStoreAddressDTO").append(')') }
    override fun fromJson(reader: JsonReader): RuStoreAddressDTO {
        var building: String? = null
        var country: String? = null
        var locality: String? = null
        var postalCode: String? = null
        var region: String? = null
        var street: String? = null
        var subregion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Fields that are absent or repeated behave alike here: an absent one stays null and
            // the last of a repeated key wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names return -1; the name and its value are skipped so that extra
                    // server fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> building = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> locality = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                4 -> region = nullableStringAdapter.fromJson(reader)
                5 -> street = nullableStringAdapter.fromJson(reader)
                6 -> subregion = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RuStoreAddressDTO(
            building = building,
            country = country,
            locality = locality,
            postalCode = postalCode,
            region = region,
            street = street,
            subregion = subregion,
        )
    }

    /**
     * Passing null throws; a nullSafe() wrapper is needed to write JSON null for a missing
     * address.
     */
    override fun toJson(writer: JsonWriter, value_: RuStoreAddressDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("building")
        nullableStringAdapter.toJson(writer, value_.building)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)
        // The JSON name must stay postal_code to match the reading side and the @Json annotation
        // on postalCode.
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("subregion")
        nullableStringAdapter.toJson(writer, value_.subregion)
        writer.endObject()
    }
}
