/*
 * Converts TypeDTO values to and from JSON objects with the keys "id" and "name". The flow matches
 * the other adapters: fromJson matches keys by index, skips unknown ones and builds the value
 * after endObject. toJson writes both keys in order. id must be present and non-null, while name
 * may be missing or null.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TypeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypeDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Uses the primitive int type. Unlike a boxed Integer adapter, it does not turn a JSON null into
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(TypeDTO)"

  override fun fromJson(reader: JsonReader): TypeDTO {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id key throws a missing-property error with the reader path. A missing name simply
    // stays null.
    return TypeDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: TypeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
