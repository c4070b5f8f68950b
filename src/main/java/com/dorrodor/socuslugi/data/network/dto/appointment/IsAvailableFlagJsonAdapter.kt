/*
 * Converts JSON objects to and from IsAvailableFlag using the single key isAvailable. The value
 * must be present and a non-null boolean, and any other key is skipped.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IsAvailableFlagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsAvailableFlag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IsAvailableFlag").append(')')
  }

  override fun fromJson(reader: JsonReader): IsAvailableFlag {
      // Kept nullable so that a missing key, left as null, can be told apart from false.
      var isAvailable: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null fails here instead of being read as false.
              0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("isAvailable", "isAvailable", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return IsAvailableFlag(
          isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
              reader)
      )
  }

  /**
   * Writes exactly one key, and refuses a null flag instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: IsAvailableFlag?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isAvailable")
      booleanAdapter.toJson(writer, value_.isAvailable)
      writer.endObject()
  }
}
