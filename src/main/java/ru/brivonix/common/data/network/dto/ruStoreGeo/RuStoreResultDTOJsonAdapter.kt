/*
 * Reads and writes a RuStoreResultDTO as a JSON object with a single "address_details" key. The
 * nested value goes to a Moshi adapter for RuStoreAddressDTO, which is obtained once at
 * construction. Parsing walks the object's keys against a prebuilt Options table, so a key is
 * matched by its index rather than by string comparison. Writing always emits the key, and emits
 * it with a null value when addressDetails is null.
 */
package ru.brivonix.common.data.network.dto.ruStoreGeo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RuStoreResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RuStoreResultDTO>() {
    
    private companion object {
        const val JSONNAME_ADDRESS_DETAILS = "address_details"
    }

    private val options: JsonReader.Options = JsonReader.Options.of(JSONNAME_ADDRESS_DETAILS)

    /**
     * Nullable, so a JSON null for address_details becomes a null field rather than an error.
     */
    private val nullableRuStoreAddressDTOAdapter: JsonAdapter<RuStoreAddressDTO?> = moshi.adapter<RuStoreAddressDTO?>(RuStoreAddressDTO::class.java, emptySet(), "addressDetails")

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("RuStoreResultDTO").append(')').toString()

    override fun fromJson(reader: JsonReader): RuStoreResultDTO {
        var addressDetails: RuStoreAddressDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for address_details and -1 for any other key. If the key repeats,
            // the last value wins. If it is absent, addressDetails stays null.
            when (reader.selectName(this.options)) {
                0 -> addressDetails = this.nullableRuStoreAddressDTOAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext/selectName would read from inside the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RuStoreResultDTO(addressDetails)
    }

    override fun toJson(writer: JsonWriter, value_: RuStoreResultDTO?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(JSONNAME_ADDRESS_DETAILS)
        this.nullableRuStoreAddressDTOAdapter.toJson(writer, value_.addressDetails)
        writer.endObject()
    }
}
