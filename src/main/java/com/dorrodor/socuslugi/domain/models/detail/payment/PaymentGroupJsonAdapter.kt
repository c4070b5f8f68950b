/*
 * Converts PaymentGroup to and from JSON with Moshi, handing the name string and the items list to
 * adapters taken from the Moshi instance. Reading walks the object's keys and matches each one by
 * its position in options. Writing emits name and then items. Both fields are required and may not
 * be null in either direction.
 */
package com.dorrodor.socuslugi.domain.models.detail.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentGroup>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is name and 1 is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfPaymentItemAdapter: JsonAdapter<List<PaymentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PaymentGroup").append(')') }

  override fun fromJson(reader: JsonReader): PaymentGroup {
    var name: String? = null
    var items: List<PaymentItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> items = listOfPaymentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a null value has already thrown unexpectedNull, and a key that never
    // appeared throws missingProperty here. If a key repeats, its last value wins.
    return PaymentGroup(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("items")
    listOfPaymentItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
