/*
 * Reads and writes AttachmentDTO as a JSON object with id, name and data keys. The UUID goes
 * through Moshi's registered UUID adapter and both strings go through one nullable String adapter.
 * Keys are collected into locals in any order, and the DTO is built only after endObject. As a
 * result, an id that is null or missing throws, while a missing name or data simply stays null.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AttachmentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentDTO>() {
  /**
   * selectName returns the index of the matched key in this Options list, so the when branches 0,
   * 1 and 2 must keep the same order as these keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "data")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AttachmentDTO").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentDTO {
    reader.beginObject()
    var id: UUID? = null
    var name: String? = null
    var data: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // data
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
    return AttachmentDTO(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: AttachmentDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
