/*
 * Reads and writes AppealAnswerDTO JSON objects field by field, delegating each value to a Moshi
 * adapter obtained once in the constructor. fromJson matches key names against a fixed options
 * table, skips unknown keys and leaves absent keys null. toJson writes the five keys in a fixed
 * order.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.appeal

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime

class AppealAnswerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AppealAnswerDTO>() {
  /**
   * The order of these names fixes the index selectName returns: 0 date, 1 subject, 2 text, 3
   * result, 4 files. Reordering them means changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "subject", "text",
      "result", "files")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * One string adapter serves subject, text and result; the "subject" argument is only the field
   * name Moshi uses in its error reporting.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDTO::class.java),
          emptySet(), "files")

  override fun toString(): String = "GeneratedJsonAdapter(AppealAnswerDTO)"

  /**
   * Every local starts null, so a key missing from the JSON yields a null field rather than an
   * error.
   */
  override fun fromJson(reader: JsonReader): AppealAnswerDTO {
    var date: LocalDateTime? = null
    var subject: String? = null
    var text: String? = null
    var result: String? = null
    var files: List<AttachmentDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value: {"text":"a","text":"b"} yields text "b".
      when (reader.selectName(options)) {
        0 -> {
          date = nullableLocalDateTimeAdapter.fromJson(reader)
        }
        1 -> {
          subject = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          result = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          files = nullableListOfAttachmentDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the reader would stop on it and misread the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Called once hasNext is false, which consumes the closing brace so the reader is positioned
    // after this object.
    reader.endObject()
    return AppealAnswerDTO(
        date = date,
        subject = subject,
        text = text,
        result = result,
        files = files
    )
  }

  /**
   * Unlike fromJson, this rejects a null argument; writing a nullable value requires the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: AppealAnswerDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.name("files")
    nullableListOfAttachmentDTOAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
