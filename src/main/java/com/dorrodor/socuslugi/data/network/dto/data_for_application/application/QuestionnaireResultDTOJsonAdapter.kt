/*
 * Converts one questionnaire answer between JSON and QuestionnaireResultDTO for Moshi. fromJson
 * walks the object's keys once. It matches each key against the options table and hands the value
 * to the adapter chosen for that field's type. After endObject it builds the DTO, and only
 * questionId is required. toJson writes the four fields back in a fixed order through the same
 * three adapters, which are resolved from the given Moshi once, when this instance is constructed.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QuestionnaireResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireResultDTO>() {
  /**
   * selectName returns the index of the matching name in this list, so this order must agree with
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "answerId", "answerText", "documents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "questionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "answerId")

  private val nullableListOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>?> =
      moshi.adapter<List<DocumentDTO>?>(Types.newParameterizedType(List::class.java,
      DocumentDTO::class.java), emptySet(), "documents")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QuestionnaireResultDTO").append(')') }

  override fun fromJson(reader: JsonReader): QuestionnaireResultDTO {
    // A key absent from the input leaves its field null, and a repeated key overwrites the earlier
    // value, so the last one wins.
    var questionId: String? = null
    var answerId: String? = null
    var answerText: String? = null
    var documents: List<DocumentDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            // questionId was null! at $.questionId
            questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
                "questionId", reader)
        1 -> answerId = nullableStringAdapter.fromJson(reader)
        2 -> answerText = nullableStringAdapter.fromJson(reader)
        3 -> documents = nullableListOfDocumentDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only questionId is checked here: an object without that key fails through missingProperty,
    // while the other three fields may stay null.
    return QuestionnaireResultDTO(
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        answerId = answerId,
        answerText = answerText,
        documents = documents
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionnaireResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("answerId")
    nullableStringAdapter.toJson(writer, value_.answerId)
    writer.name("answerText")
    nullableStringAdapter.toJson(writer, value_.answerText)
    writer.name("documents")
    nullableListOfDocumentDTOAdapter.toJson(writer, value_.documents)
    writer.endObject()
  }
}
