/*
 * Reads and writes LocationDTO as a JSON object with latitude and longitude, both of which must be
 * present and non-null doubles. fromJson fills two local variables while scanning keys in any
 * order and skips other keys. After endObject it throws if either coordinate never appeared, while
 * a JSON null for either fails as soon as it is read.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * A single primitive double adapter is shared by both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(LocationDTO)"

  override fun fromJson(reader: JsonReader): LocationDTO {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Latitude is checked before longitude, so when both are missing the error names latitude.
    return LocationDTO(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: LocationDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    // Both coordinates are always written, latitude first, since neither can be null.
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
