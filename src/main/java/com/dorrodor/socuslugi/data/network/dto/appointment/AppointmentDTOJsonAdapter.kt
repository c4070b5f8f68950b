/*
 * Converts one AppointmentDTO to and from a JSON object with Moshi. fromJson reads each key once,
 * dispatching on its index in options. The UUID and the nested service, department and interval
 * objects go to adapters looked up from the Moshi instance at construction. id, service,
 * department and interval must be present and non-null, while the six text fields may be missing
 * or null. toJson writes the ten keys back in the same order, using "object" as the key for obj.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class AppointmentDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentDTO>() {
  /**
   * Indexes returned by selectName follow this order; "object" is the JSON name of obj.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "service",
      "department", "departmentAddress", "place", "placeAddress", "interval", "object", "acceptant")

  /**
   * UUID parsing is whatever the Moshi instance has registered for UUID; this adapter adds none of
   * its own.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * Shared by number, departmentAddress, place, placeAddress, obj and acceptant.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "number")

  /**
   * The nested adapters are resolved once here and reused for every object read or written.
   */
  private val serviceDTOAdapter: JsonAdapter<ServiceDTO> =
      moshi.adapter(ServiceDTO::class.java, emptySet(), "service")

  private val departmentDTOAdapter: JsonAdapter<DepartmentDTO> =
      moshi.adapter(DepartmentDTO::class.java, emptySet(), "department")

  private val intervalDTOAdapter: JsonAdapter<IntervalDTO> =
      moshi.adapter(IntervalDTO::class.java, emptySet(), "interval")

  /**
   * 21 + 14 + 1 = 36 characters, the exact length of the text built.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AppointmentDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): AppointmentDTO {
      var id: UUID? = null
      var number: String? = null
      var service: ServiceDTO? = null
      var department: DepartmentDTO? = null
      var departmentAddress: String? = null
      var place: String? = null
      var placeAddress: String? = null
      var interval: IntervalDTO? = null
      var obj: String? = null
      var acceptant: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Index 8 matches the JSON key "object", which lands in obj; within this adapter the
          // wire name lives only in options and in toJson.
          when (reader.selectName(options)) {
              0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
              1 -> number = nullableStringAdapter.fromJson(reader)
              2 -> service = serviceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
                  "service", reader)
              3 -> department = departmentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "department", "department", reader)
              4 -> departmentAddress = nullableStringAdapter.fromJson(reader)
              5 -> place = nullableStringAdapter.fromJson(reader)
              6 -> placeAddress = nullableStringAdapter.fromJson(reader)
              // An explicit null for a required nested object fails at once with unexpectedNull,
              // which names the key and the reader's path.
              7 -> interval = intervalDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
                  "interval", reader)
              8 -> obj = nullableStringAdapter.fromJson(reader)
              9 -> acceptant = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // selectName did not consume the unmatched name, so skipName precedes skipValue;
                  // an unknown nested object or array is dropped whole.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Each required field is checked after the whole object is read.
      return AppointmentDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          number = number,
          service = service ?: throw Util.missingProperty("service", "service", reader),
          department = department ?: throw Util.missingProperty("department", "department", reader),
          departmentAddress = departmentAddress,
          place = place,
          placeAddress = placeAddress,
          interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
          obj = obj,
          acceptant = acceptant
      )
  }

  override fun toJson(writer: JsonWriter, value_: AppointmentDTO?) {
      // A null AppointmentDTO passed directly is refused; nullable use needs nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key name is written, even when its value is null; whether a null value shows in the
      // output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      uUIDAdapter.toJson(writer, value_.id)
      writer.name("number")
      nullableStringAdapter.toJson(writer, value_.number)
      writer.name("service")
      serviceDTOAdapter.toJson(writer, value_.service)
      writer.name("department")
      departmentDTOAdapter.toJson(writer, value_.department)
      writer.name("departmentAddress")
      nullableStringAdapter.toJson(writer, value_.departmentAddress)
      writer.name("place")
      nullableStringAdapter.toJson(writer, value_.place)
      writer.name("placeAddress")
      nullableStringAdapter.toJson(writer, value_.placeAddress)
      writer.name("interval")
      intervalDTOAdapter.toJson(writer, value_.interval)
      // Written as "object", the wire name of obj, matching index 8 in options.
      writer.name("object")
      nullableStringAdapter.toJson(writer, value_.obj)
      writer.name("acceptant")
      nullableStringAdapter.toJson(writer, value_.acceptant)
      writer.endObject()
  }
}
