/*
 * Moshi adapter that reads and writes PaymentDTO as a JSON object. fromJson walks the keys in
 * whatever order they arrive, keeps each value in a local variable, and builds the DTO only after
 * the object is closed. toJson writes the four fields in a fixed order. Nested groups are handled
 * by whatever adapter Moshi resolves for a list of PaymentGroupDTO.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDTO>() {
    /**
     * The position of each name is the index selectName returns (0 id, 1 service, 2 date, 3
     * groups), so reordering this list means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "service", "date", "groups")

    /**
     * Non-null adapter used only for id; the field name passed here only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * One nullable adapter is shared by both service and date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "service")

    private val nullableListOfPaymentGroupDTOAdapter: JsonAdapter<List<PaymentGroupDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentGroupDTO::class.java),
        emptySet(), "groups")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PaymentDTO").append(')')
    }

    /**
     * If a key is repeated, the later value overwrites the earlier one, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): PaymentDTO {
        var id: String? = null
        var service: String? = null
        var date: String? = null
        var groups: List<PaymentGroupDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull, while a missing id
                // key fails later with missingProperty when the DTO is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> service = nullableStringAdapter.fromJson(reader)
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> groups = nullableListOfPaymentGroupDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            service = service,
            date = date,
            groups = groups
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("service")
        nullableStringAdapter.toJson(writer, value_.service)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("groups")
        nullableListOfPaymentGroupDTOAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}
