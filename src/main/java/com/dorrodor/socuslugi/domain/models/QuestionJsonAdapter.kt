/*
 * Converts a Question to and from a JSON object with the keys id, questionText and answerText.
 * fromJson reads the keys in any order into nullable locals and builds the Question only after
 * endObject, so a missing key fails only once the whole object has been read. toJson writes the
 * three keys in a fixed order and rejects a null Question.
 */
package com.dorrodor.socuslugi.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {

    /**
     * The index of each name here is the number matched by the when branches in fromJson, so
     * changing the order means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "questionText", "answerText")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        setOf(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "questionText")

    override fun fromJson(reader: JsonReader): Question {

        var id1: Int? = null
        var questionText: String? = null
        var answerText: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here, distinct from an absent key.
                    id1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    questionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionText", "questionText", reader)
                }
                2 -> {
                    answerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerText", "answerText", reader)
                }
                -1 -> {
                    // Both calls are needed so that the reader moves past the whole unknown name
                    // and value pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty naming
        // that key.
        return Question(
            id = id1 ?: throw Util.missingProperty("id", "id", reader),
            questionText = questionText ?: throw Util.missingProperty("questionText", "questionText", reader),
            answerText = answerText ?: throw Util.missingProperty("answerText", "answerText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Question?) {
        // A null Question cannot be written by this adapter; nullSafe() is the wrapper that allows
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("questionText")
        stringAdapter.toJson(writer, value_.questionText)
        writer.name("answerText")
        stringAdapter.toJson(writer, value_.answerText)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Question").append(')')
            .toString()
}
