/*
 * Moshi adapter that reads and writes PaymentItemDTO as a JSON object of four optional string
 * fields. fromJson gathers the values by index from keys in any order, skips unknown keys, and
 * builds the DTO once the object closes. toJson writes startDate, endDate, accrued and paid in
 * that order.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentItemDTO>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "accrued", "paid")

    /**
     * One nullable adapter serves all four fields; the field name given here only labels error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentItemDTO").append(')')
    }

    /**
     * Every field is optional, so a missing key or JSON null leaves it null; a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): PaymentItemDTO {
        var startDate: String? = null
        var endDate: String? = null
        var accrued: String? = null
        var paid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startDate = nullableStringAdapter.fromJson(reader)
                1 -> endDate = nullableStringAdapter.fromJson(reader)
                2 -> accrued = nullableStringAdapter.fromJson(reader)
                3 -> paid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are consumed, whether the value is a
                    // primitive, an array or an object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentItemDTO(
            startDate = startDate,
            endDate = endDate,
            accrued = accrued,
            paid = paid
        )
    }

    /**
     * Null is rejected because this adapter always writes an object; null fields inside it are
     * passed through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("accrued")
        nullableStringAdapter.toJson(writer, value_.accrued)
        writer.name("paid")
        nullableStringAdapter.toJson(writer, value_.paid)
        writer.endObject()
    }
}
