/*
 * Converts NewAppointmentDTO to and from JSON with Moshi, building the name table and per-type
 * adapters once in the constructor for reuse on every call. Reading gathers fields into nullable
 * locals in any input order and builds the DTO only after the object closes. Writing emits all
 * five names in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NewAppointmentDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewAppointmentDTO>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the branches
   * in fromJson; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId",
      "departmentId", "interval", "goal", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  private val intervalDTOAdapter: JsonAdapter<IntervalDTO> =
      moshi.adapter(IntervalDTO::class.java, emptySet(), "interval")

  /**
   * Results from this adapter are stored without a null check, so a JSON null leaves goal or phone
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "goal")

  /**
   * Capacity 39 is the text's exact length: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewAppointmentDTO").append(')') }

  public override fun fromJson(reader: JsonReader): NewAppointmentDTO {
    var serviceId: String? = null
    var departmentId: String? = null
    var interval: IntervalDTO? = null
    var goal: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field is rejected here at once; an absent field is caught
        // later, when the DTO is built.
        0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)
        1 -> departmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId", "departmentId", reader)
        2 -> interval = intervalDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
        3 -> goal = nullableStringAdapter.fromJson(reader)
        4 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only serviceId, departmentId and interval yields goal = null and
    // phone = null; the same object without interval throws a missing-property error.
    return NewAppointmentDTO(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        departmentId = departmentId ?: throw Util.missingProperty("departmentId", "departmentId", reader),
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
        goal = goal,
        phone = phone
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewAppointmentDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.name("departmentId")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.name("interval")
    intervalDTOAdapter.toJson(writer, value_.interval)
    writer.name("goal")
    nullableStringAdapter.toJson(writer, value_.goal)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
