/*
 * Converts JSON objects to and from AppointmentItemDTO through Moshi, using the keys id, number,
 * service, department and interval. The constructor gets one delegate adapter per property type
 * from the given Moshi. fromJson and toJson pass each value to its delegate, so nested service,
 * department and interval objects are handled by their own adapters. Only number may be null or
 * absent; each of the other four must be present and non-null.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class AppointmentItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppointmentItemDTO>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 4 in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "service",
      "department", "interval")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * number is the only field fromJson accepts as null, because its branch has no unexpectedNull
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "number")

  private val serviceDTOAdapter: JsonAdapter<ServiceDTO> =
      moshi.adapter(ServiceDTO::class.java, emptySet(), "service")

  private val departmentDTOAdapter: JsonAdapter<DepartmentDTO> =
      moshi.adapter(DepartmentDTO::class.java, emptySet(), "department")

  private val intervalDTOAdapter: JsonAdapter<IntervalDTO> =
      moshi.adapter(IntervalDTO::class.java, emptySet(), "interval")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AppointmentItemDTO").append(')')
  }

  /**
   * Each key fills a nullable local, so keys may come in any order, and a repeated key keeps its
   * last value.
   */
  override fun fromJson(reader: JsonReader): AppointmentItemDTO {
      var id: UUID? = null
      var number: String? = null
      var service: ServiceDTO? = null
      var department: DepartmentDTO? = null
      var interval: IntervalDTO? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit null fails here with unexpectedNull. A key that never appears fails
              // later, with missingProperty, when the object is built.
              0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
              1 -> number = nullableStringAdapter.fromJson(reader)
              2 -> service = serviceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
                  "service", reader)
              3 -> department = departmentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "department", "department", reader)
              4 -> interval = intervalDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
                  "interval", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // An unknown key is skipped along with its whole value, so extra fields in the
                  // input do not stop parsing.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return AppointmentItemDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          number = number,
          service = service ?: throw Util.missingProperty("service", "service", reader),
          department = department ?: throw Util.missingProperty("department", "department", reader),
          interval = interval ?: throw Util.missingProperty("interval", "interval", reader)
      )
  }

  /**
   * Writes the five keys in a fixed order and refuses a null item, so callers that need nulls must
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AppointmentItemDTO?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      uUIDAdapter.toJson(writer, value_.id)
      writer.name("number")
      nullableStringAdapter.toJson(writer, value_.number)
      writer.name("service")
      serviceDTOAdapter.toJson(writer, value_.service)
      writer.name("department")
      departmentDTOAdapter.toJson(writer, value_.department)
      writer.name("interval")
      intervalDTOAdapter.toJson(writer, value_.interval)
      writer.endObject()
  }
}
