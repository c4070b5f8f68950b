/*
 * Reads and writes BusinessHourDTO as a JSON object with the keys day, begin, end and info.
 * fromJson stores each known key's value in a local variable while scanning, skips unknown keys,
 * and builds the DTO only after the closing brace, so key order in the input does not matter.
 * toJson writes all four keys in a fixed order, emitting null for absent strings rather than
 * leaving the key out.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessHourDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessHourDTO>() {
  /**
   * The position of each name here is the index selectName returns, so "day" is 0 and "info" is 3,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "begin", "end", "info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "day")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "begin")

  override fun toString(): String = "GeneratedJsonAdapter(BusinessHourDTO)"

  override fun fromJson(reader: JsonReader): BusinessHourDTO {
    var day: Int? = null
    var begin: String? = null
    var end: String? = null
    var info: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for day fails here at once, while a day key that never appears
          // fails only after endObject as a missing property.
          day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        }
        1 -> {
          begin = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          end = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          info = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given twice keeps its last value, because each branch overwrites the local variable.
    return BusinessHourDTO(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        begin = begin,
        end = end,
        info = info
        )
  }

  override fun toJson(writer: JsonWriter, value_: BusinessHourDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("begin")
    nullableStringAdapter.toJson(writer, value_.begin)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
