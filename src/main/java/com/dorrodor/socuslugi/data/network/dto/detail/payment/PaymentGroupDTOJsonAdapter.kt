/*
 * Moshi adapter that reads and writes PaymentGroupDTO as a JSON object. fromJson collects name and
 * items from keys in any order, skips anything else, and builds the DTO after the object closes.
 * Because both fields are nullable, a missing key or a JSON null simply leaves that field null.
 * toJson writes name and then items.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentGroupDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentGroupDTO>() {
    /**
     * Index 0 is name and index 1 is items; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Each item is delegated to the adapter Moshi resolves for a list of PaymentItemDTO.
     */
    private val nullableListOfPaymentItemDTOAdapter: JsonAdapter<List<PaymentItemDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItemDTO::class.java),
        emptySet(), "items")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentGroupDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentGroupDTO {
        var name: String? = null
        var items: List<PaymentItemDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> items = nullableListOfPaymentItemDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no required-field check, so an empty object {} produces a group with both
        // fields null.
        return PaymentGroupDTO(
            name = name,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentGroupDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("items")
        nullableListOfPaymentItemDTOAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
