/*
 * Converts JSON objects to and from IntervalDTO using the keys begin and end. Both keys share one
 * LocalDateTime adapter taken from Moshi, so the way the times are written as text depends on the
 * adapter that Moshi instance provides. Both keys are required and non-null, and unknown keys are
 * skipped.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

public class IntervalDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntervalDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

  /**
   * This one adapter serves both begin and end because they share a type.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "begin")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("IntervalDTO").append(')')
  }

  /**
   * For example, an object holding only "begin" is read to its end and then fails with
   * missingProperty for end.
   */
  override fun fromJson(reader: JsonReader): IntervalDTO {
      var begin: LocalDateTime? = null
      var end: LocalDateTime? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> begin = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("begin",
                  "begin", reader)
              1 -> end = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end",
                  "end", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return IntervalDTO(
          begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
          end = end ?: throw Util.missingProperty("end", "end", reader)
      )
  }

  /**
   * Writes begin and then end, and refuses a null IntervalDTO.
   */
  override fun toJson(writer: JsonWriter, value_: IntervalDTO?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("begin")
      localDateTimeAdapter.toJson(writer, value_.begin)
      writer.name("end")
      localDateTimeAdapter.toJson(writer, value_.end)
      writer.endObject()
  }
}
