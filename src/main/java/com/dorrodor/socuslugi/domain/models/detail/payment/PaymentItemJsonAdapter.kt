/*
 * Converts PaymentItem to and from a JSON object with the keys startDate, endDate, accrued and
 * paid, handing each value to an adapter that the Moshi instance supplies at construction.
 * fromJson accepts the keys in any order, skips unknown ones and builds the item only after the
 * closing brace. toJson writes all four keys in a fixed order. The two dates may be null or
 * absent, while accrued and paid must be present and non-null.
 */
package com.dorrodor.socuslugi.domain.models.detail.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class PaymentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentItem>() {
  /**
   * The order of names fixes the indexes that selectName returns: 0 startDate, 1 endDate, 2
   * accrued, 3 paid; the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "accrued",
      "paid")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "startDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accrued")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentItem").append(')') }

  override fun fromJson(reader: JsonReader): PaymentItem {
    var startDate: LocalDateTime? = null
    var endDate: LocalDateTime? = null
    var accrued: String? = null
    var paid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startDate = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> endDate = nullableLocalDateTimeAdapter.fromJson(reader)
        // An explicit JSON null for accrued or paid fails here as an unexpected null, instead of
        // later as a missing property.
        2 -> accrued = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accrued",
            "accrued", reader)
        3 -> paid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid", "paid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null; for the dates that is accepted, but a
    // missing accrued or paid throws here.
    return PaymentItem(
        startDate = startDate,
        endDate = endDate,
        accrued = accrued ?: throw Util.missingProperty("accrued", "accrued", reader),
        paid = paid ?: throw Util.missingProperty("paid", "paid", reader)
    )
  }

  /**
   * A null PaymentItem is rejected; callers who need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PaymentItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("accrued")
    stringAdapter.toJson(writer, value_.accrued)
    writer.name("paid")
    stringAdapter.toJson(writer, value_.paid)
    writer.endObject()
  }
}
