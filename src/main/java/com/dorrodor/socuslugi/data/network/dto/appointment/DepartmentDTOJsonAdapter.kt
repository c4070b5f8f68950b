/*
 * Converts JSON objects to and from DepartmentDTO using the keys id and name. The id is read with
 * Moshi's UUID adapter and name with the String adapter. The id must be present and non-null, name
 * may be null or missing, and unknown keys are skipped.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class DepartmentDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepartmentDTO>() {
  /**
   * Branches 0 and 1 in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DepartmentDTO").append(')')
  }

  /**
   * For example, an object with only "name" fails with missingProperty for id, while one with
   * "id": null fails at once with unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): DepartmentDTO {
      var id: UUID? = null
      var name: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
              1 -> name = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return DepartmentDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name
      )
  }

  /**
   * Writes id and then name, and refuses a null DepartmentDTO instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: DepartmentDTO?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      uUIDAdapter.toJson(writer, value_.id)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}
