/*
 * Converts RelationshipDTO values to and from JSON objects with the two keys "id" and "name".
 * fromJson reads the object's keys once, matches each against the options table by index and
 * passes the value to the matching field adapter. Unknown keys are skipped, so extra fields in the
 * input do not fail parsing. Both fields are nullable, so a missing key and a JSON null both leave
 * the field null.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RelationshipDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelationshipDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Uses the boxed Integer type, so a JSON null for id reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(RelationshipDTO)"

  override fun fromJson(reader: JsonReader): RelationshipDTO {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelationshipDTO(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelationshipDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
