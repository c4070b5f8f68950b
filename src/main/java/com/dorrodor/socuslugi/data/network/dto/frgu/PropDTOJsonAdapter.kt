/*
 * Reads and writes PropDTO as a JSON object with the keys name and value. Both fields are
 * nullable, so a key that is missing or null simply leaves null, and unknown keys are skipped.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter для PropDTO
 */
public class PropDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PropDTO>() {
  /**
   * Index 0 is name and index 1 is value, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * One nullable String adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 29 is exactly the length of "GeneratedJsonAdapter(PropDTO)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PropDTO").append(')') }

  override fun fromJson(reader: JsonReader): PropDTO {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> value_ = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives PropDTO(null, null).
    return PropDTO(
          name = name,
          value = value_
        )
  }

  override fun toJson(writer: JsonWriter, value_: PropDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
