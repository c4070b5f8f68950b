/*
 * Converts DocumentDTO to and from a JSON object with the keys typeId, date and citizenId, which
 * are strings, and files, which is a list. fromJson reads the keys in any order into nullable
 * locals and builds the object only after the closing brace. toJson writes all four keys in a
 * fixed order. The three string fields share one string adapter. The files list goes through a
 * list adapter taken from the same Moshi instance.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DocumentDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentDTO>() {
  /**
   * selectName returns each name's position in this list, so the when branches in fromJson must
   * keep the same numbering: 0 typeId, 1 date, 2 citizenId, 3 files.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeId", "date", "citizenId",
      "files")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typeId")

  private val listOfFileDTOAdapter: JsonAdapter<List<FileDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileDTO::class.java), emptySet(),
      "files")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DocumentDTO").append(')') }

  public override fun fromJson(reader: JsonReader): DocumentDTO {
    var typeId: String? = null
    var date: String? = null
    var citizenId: String? = null
    var files: List<FileDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A JSON null for any
      // known key fails at once with unexpectedNull instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "typeId",
              reader)
        }
        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        2 -> {
          citizenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citizenId",
              "citizenId", reader)
        }
        3 -> {
          files = listOfFileDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
              "files", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is still null here and raises missingProperty. An object with
    // typeId, date and citizenId but no files is therefore rejected as a whole.
    return DocumentDTO(
        typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        citizenId = citizenId ?: throw Util.missingProperty("citizenId", "citizenId", reader),
        files = files ?: throw Util.missingProperty("files", "files", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocumentDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeId")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("citizenId")
    stringAdapter.toJson(writer, value_.citizenId)
    writer.name("files")
    listOfFileDTOAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
