/*
 * Reads and writes DecisionDTO as a JSON object for Moshi. fromJson matches each key against the
 * options table and passes known values to the nullable string adapter or the attachment list
 * adapter. It skips unknown keys together with their values. Because every property is nullable,
 * no key is required, and an empty object yields a DecisionDTO of four nulls. toJson emits the
 * same four names in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DecisionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DecisionDTO>() {
  /**
   * The index that selectName returns picks the branch in fromJson, so text must stay at 0 and
   * files at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "startDate", "endDate", "files")

  /**
   * This one nullable string adapter serves all three string fields: text, startDate and endDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "text")

  private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
      moshi.adapter<List<AttachmentDTO>?>(Types.newParameterizedType(List::class.java,
      AttachmentDTO::class.java), emptySet(), "files")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DecisionDTO").append(')') }

  override fun fromJson(reader: JsonReader): DecisionDTO {
    var text: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var files: List<AttachmentDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> startDate = nullableStringAdapter.fromJson(reader)
        2 -> endDate = nullableStringAdapter.fromJson(reader)
        3 -> files = nullableListOfAttachmentDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DecisionDTO(
        text = text,
        startDate = startDate,
        endDate = endDate,
        files = files
    )
  }

  /**
   * A null DecisionDTO itself is refused here, while a null field inside one is handed to its
   * nullable adapter to be written as null.
   */
  override fun toJson(writer: JsonWriter, value_: DecisionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("files")
    nullableListOfAttachmentDTOAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
