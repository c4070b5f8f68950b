/*
 * Reads and writes FileDTO as a JSON object with the keys name and data. name goes through a
 * non-null string adapter and must be present and non-null. data goes through a separate nullable
 * adapter, so it may be null or missing altogether. Unknown keys are skipped on reading.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FileDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("FileDTO").append(')') }

  public override fun fromJson(reader: JsonReader): FileDTO {
    var name: String? = null
    var data: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // There is no null check here. Both a JSON null and an absent data key leave data as
          // null, and FileDTO accepts that.
          data = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only name is required. {"data":"x"} fails with missingProperty, while {"name":"a"} yields
    // FileDTO(name = "a", data = null).
    return FileDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FileDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
