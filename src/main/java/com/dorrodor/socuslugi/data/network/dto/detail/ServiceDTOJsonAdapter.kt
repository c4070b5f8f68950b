/*
 * Converts ServiceDTO to and from JSON with Moshi. fromJson matches each key against the options
 * table and stores its value in a local, skipping unknown keys. After the object closes, it calls
 * the constructor once and requires id, serviceTypeId, date and statusId. toJson writes all ten
 * properties back through the same delegate adapters, which are resolved once from Moshi when the
 * adapter is built.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDTO>() {
  /**
   * selectName returns a name's position in this list, which matches when branches 0 to 9 in
   * fromJson; reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "serviceTypeId",
      "date", "status", "statusId", "division", "decisions", "files", "applications")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One instance serves every nullable string property: title, status and division.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "statusId")

  private val nullableListOfDecisionDTOAdapter: JsonAdapter<List<DecisionDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DecisionDTO::class.java),
      emptySet(), "decisions")

  private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDTO::class.java),
      emptySet(), "files")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "applications")

  /**
   * 32 is the exact length of the result: 21 for the prefix, 10 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ServiceDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): ServiceDTO {
    // Locals start null so that an absent key can be detected at the end; nullable properties stay
    // null whether their key is absent or given as JSON null.
    var id: String? = null
    var title: String? = null
    var serviceTypeId: String? = null
    var date: String? = null
    var status: String? = null
    var statusId: Int? = null
    var division: String? = null
    var decisions: List<DecisionDTO>? = null
    var files: List<AttachmentDTO>? = null
    var applications: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws here, naming the key; a repeated key overwrites
        // the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> serviceTypeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serviceTypeId", "serviceTypeId", reader)
        3 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> statusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusId",
            "statusId", reader)
        6 -> division = nullableStringAdapter.fromJson(reader)
        7 -> decisions = nullableListOfDecisionDTOAdapter.fromJson(reader)
        8 -> files = nullableListOfAttachmentDTOAdapter.fromJson(reader)
        9 -> applications = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No default-argument path is needed because every property is passed: an absent required key
    // throws missingProperty, and absent optional ones are passed as null.
    return ServiceDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        serviceTypeId = serviceTypeId ?: throw Util.missingProperty("serviceTypeId",
            "serviceTypeId", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        status = status,
        statusId = statusId ?: throw Util.missingProperty("statusId", "statusId", reader),
        division = division,
        decisions = decisions,
        files = files,
        applications = applications
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceDTO?) {
    // The adapter is not null-safe itself; a null ServiceDTO must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and nullable values are handed to their adapters even
    // when they are null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("serviceTypeId")
    stringAdapter.toJson(writer, value_.serviceTypeId)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusId")
    intAdapter.toJson(writer, value_.statusId)
    writer.name("division")
    nullableStringAdapter.toJson(writer, value_.division)
    writer.name("decisions")
    nullableListOfDecisionDTOAdapter.toJson(writer, value_.decisions)
    writer.name("files")
    nullableListOfAttachmentDTOAdapter.toJson(writer, value_.files)
    writer.name("applications")
    nullableListOfStringAdapter.toJson(writer, value_.applications)
    writer.endObject()
  }
}
