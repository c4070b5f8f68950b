/*
 * Converts QuestionnaireDTO to and from a JSON object with four required keys: typeId,
 * serviceTypeId, citizenId and results. fromJson scans the keys in any order and stores each value
 * in a nullable local. It then checks that every key was seen before it builds the object. toJson
 * writes the same keys in a fixed order. The three ids share one string adapter, and results is
 * handed to the list adapter that Moshi supplies for QuestionnaireResultDTO elements.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QuestionnaireDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireDTO>() {
  /**
   * The index order here must match the when branches below: 0 typeId, 1 serviceTypeId, 2
   * citizenId, 3 results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeId", "serviceTypeId",
      "citizenId", "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typeId")

  private val listOfQuestionnaireResultDTOAdapter: JsonAdapter<List<QuestionnaireResultDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireResultDTO::class.java),
      emptySet(), "results")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuestionnaireDTO").append(')') }

  public override fun fromJson(reader: JsonReader): QuestionnaireDTO {
    var typeId: String? = null
    var serviceTypeId: String? = null
    var citizenId: String? = null
    var results: List<QuestionnaireResultDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "typeId",
              reader)
        }
        1 -> {
          serviceTypeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceTypeId",
              "serviceTypeId", reader)
        }
        2 -> {
          citizenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citizenId",
              "citizenId", reader)
        }
        3 -> {
          // An empty array is accepted and becomes an empty list. Only a JSON null for results is
          // rejected at this point.
          results = listOfQuestionnaireResultDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("results", "results", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was absent is still null here and raises missingProperty. This check runs after
    // endObject, so the whole object has already been consumed.
    return QuestionnaireDTO(
        typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
        serviceTypeId = serviceTypeId ?: throw Util.missingProperty("serviceTypeId",
            "serviceTypeId", reader),
        citizenId = citizenId ?: throw Util.missingProperty("citizenId", "citizenId", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionnaireDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeId")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("serviceTypeId")
    stringAdapter.toJson(writer, value_.serviceTypeId)
    writer.name("citizenId")
    stringAdapter.toJson(writer, value_.citizenId)
    writer.name("results")
    listOfQuestionnaireResultDTOAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
