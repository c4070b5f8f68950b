/*
 * Reads and writes AppealDTO JSON objects, delegating each field to a Moshi adapter built once in
 * the constructor, including a list adapter for the nested answer objects. fromJson walks the
 * object's keys through a fixed options table and skips unknown keys. It throws when id is absent
 * or explicitly null, because AppealDTO requires it. toJson rejects a null AppealDTO and writes
 * all eight keys in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.appeal

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime
import java.util.UUID

class AppealDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AppealDTO>() {
  /**
   * The index order here drives the when in fromJson: id is 0, and so on up to answers at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "office", "status",
      "subject", "text", "files", "answers")

  /**
   * This adapter is typed non-null, so the check after the read turns a JSON null into an error
   * that names the id field.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "office")

  private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDTO::class.java),
          emptySet(), "files")

  private val nullableListOfAppealAnswerDTOAdapter: JsonAdapter<List<AppealAnswerDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppealAnswerDTO::class.java),
          emptySet(), "answers")

  override fun toString(): String = "GeneratedJsonAdapter(AppealDTO)"

  /**
   * id is held as nullable while reading and is only forced non-null when the result is built.
   */
  override fun fromJson(reader: JsonReader): AppealDTO {
    var id: UUID? = null
    var date: LocalDateTime? = null
    var office: String? = null
    var status: String? = null
    var subject: String? = null
    var text: String? = null
    var files: List<AttachmentDTO>? = null
    var answers: List<AppealAnswerDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = uUIDAdapter.fromJson(reader)
          // An explicit "id": null fails here with unexpectedNull, which is distinct from a
          // missing id, which fails after the loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          date = nullableLocalDateTimeAdapter.fromJson(reader)
        }
        2 -> {
          office = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          subject = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          files = nullableListOfAttachmentDTOAdapter.fromJson(reader)
        }
        7 -> {
          answers = nullableListOfAppealAnswerDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps extra server fields from breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id is detected only after the whole object has been read, so {"date":null} fails
    // here with missingProperty.
    return AppealDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date,
        office = office,
        status = status,
        subject = subject,
        text = text,
        files = files,
        answers = answers
    )
  }

  /**
   * As in fromJson's counterpart adapters, a null value is rejected rather than written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: AppealDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is always written, because the data class cannot hold a null id.
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("office")
    nullableStringAdapter.toJson(writer, value_.office)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("files")
    nullableListOfAttachmentDTOAdapter.toJson(writer, value_.files)
    writer.name("answers")
    nullableListOfAppealAnswerDTOAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
