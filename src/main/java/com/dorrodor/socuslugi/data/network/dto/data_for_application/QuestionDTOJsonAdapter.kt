/*
 * Reads and writes QuestionDTO as a JSON object with nine named keys, passing each value to a
 * Moshi adapter fetched once in the constructor. fromJson matches each key by its index in options
 * and stores the value in a local. It also tracks in mask0 whether isRequired, the only JSON key
 * with a default, was seen. If it was, the primary constructor is called directly; if not, a
 * cached reflective constructor fills in defaults from the mask.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionDTO>() {
  /**
   * Key order matters: each name's position is the number selectName returns, and the when
   * branches in fromJson switch on that number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "questionnaireType", "text",
      "description", "type", "parentAnswerId", "isRequired", "sortOrder", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val questionnaireTypeDTOAdapter: JsonAdapter<QuestionnaireTypeDTO> =
      moshi.adapter(QuestionnaireTypeDTO::class.java, emptySet(), "questionnaireType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Shared by type and sortOrder.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRequired")

  private val listOfAnswerDTOAdapter: JsonAdapter<List<AnswerDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDTO::class.java), emptySet(),
      "answers")

  @Volatile
  private var constructorRef: Constructor<QuestionDTO>? = null

  /**
   * Capacity 33 is the exact length of the built string: 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("QuestionDTO").append(')') }

  /**
   * Required keys (id, questionnaireType, type, sortOrder, answers) throw missingProperty when
   * absent and unexpectedNull when null. text, description and parentAnswerId stay null when
   * absent, unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): QuestionDTO? {
    var id: String? = null
    var questionnaireType: QuestionnaireTypeDTO? = null
    var text: String? = null
    var description: String? = null
    var type: Int? = null
    var parentAnswerId: String? = null
    // Starts non-null, so the later elvis never throws; when the key is absent its bit stays set
    // and the constructor replaces this false with the declared default.
    var isRequired: Boolean? = false
    var sortOrder: Int? = null
    var answers: List<AnswerDTO>? = null
    // All bits set means every defaulted parameter is absent; bit 6 (0x40 = 64) matches
    // isRequired's constructor position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> questionnaireType = questionnaireTypeDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("questionnaireType", "questionnaireType", reader)

        2 -> text = nullableStringAdapter.fromJson(reader)

        3 -> description = nullableStringAdapter.fromJson(reader)

        4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        5 -> parentAnswerId = nullableStringAdapter.fromJson(reader)

        6 -> {
          isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          // $mask: Clear bit 6 to indicate this param is not absent.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortOrder", reader)

        8 -> answers = listOfAnswerDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers"
            , "answers", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading isRequired once turns -1 into 0xffffffbf, which matches, so the fast path
    // runs; if the key is absent, mask0 stays -1 and the reflective path below is used.
    if (mask0 == 0xffffffbf.toInt()) {
      // All JSON parameters with default values are present.
      return QuestionDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        questionnaireType = questionnaireType ?: throw
            Util.missingProperty("questionnaireType", "questionnaireType", reader),
        text = text,
        description = description,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        parentAnswerId = parentAnswerId,
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
      )
    }
    // The parameter list mirrors the synthetic constructor: eleven values, then the int mask and
    // the marker.
    val localConstructorRef = this.constructorRef ?:
        QuestionDTO::class.java.getDeclaredConstructor(String::class.java,
        QuestionnaireTypeDTO::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The two zeros fill the ninth and tenth parameters, which have no JSON key. Their mask bits
    // (8 and 9) stay set, so the constructor substitutes their defaults, just as it does for
    // isRequired while bit 6 is set.
    return localConstructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        questionnaireType ?: throw Util.missingProperty("questionnaireType", "questionnaireType",
        reader),
        text,
        description,
        type ?: throw Util.missingProperty("type", "type", reader),
        parentAnswerId,
        isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        0,
        0,
        answers ?: throw Util.missingProperty("answers", "answers", reader),
        mask0,
        /*DefaultConstructorMarker*/null)
  }

  /**
   * Writes every key even when a string is null, handing null to the nullable adapter; a null
   * QuestionDTO itself throws, so callers wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: QuestionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("questionnaireType")
    questionnaireTypeDTOAdapter.toJson(writer, value_.questionnaireType)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("parentAnswerId")
    nullableStringAdapter.toJson(writer, value_.parentAnswerId)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("answers")
    listOfAnswerDTOAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
