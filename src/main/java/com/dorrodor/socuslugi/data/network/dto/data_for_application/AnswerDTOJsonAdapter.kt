/*
 * Converts AnswerDTO objects to and from JSON with Moshi, one named field at a time. Reading walks
 * the object's keys once and matches each against a fixed name table. Values go into locals, and a
 * bit mask records which of the fields with defaults were present. The mask then picks either a
 * direct constructor call or a cached reflective constructor that fills in defaults. Writing emits
 * the twelve known keys in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerDTO>() {

    @Volatile
    private var constructorRef: Constructor<AnswerDTO>? = null

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "parentId",
            "questionParentId",
            "type",
            "text",
            "isRequired",
            "sortOrder",
            "group",
            "isDocumentRequired",
            "documentTypes",
            "answers",
            "questions"
        )

    /**
     * Each adapter is looked up once and shared by every property of its type: stringAdapter
     * serves id and text, and intAdapter serves type and sortOrder. The trailing name only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "group")

    private val nullableListOfDocumentTypeDTOAdapter: JsonAdapter<List<DocumentTypeDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DocumentTypeDTO::class.java),
            emptySet(), "documentTypes")

    private val nullableListOfAnswerDTOAdapter: JsonAdapter<List<AnswerDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDTO::class.java),
            emptySet(), "answers")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "questions")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AnswerDTO").append(')') }

    /**
     * Keys may come in any order. A key seen twice keeps its later value, because each branch
     * simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): AnswerDTO {
        reader.beginObject()
        var id: String? = null
        var parentId: String? = null
        var questionParentId: String? = null
        var type: Int? = null
        var text: String? = null
        var isRequired: Boolean = false
        var sortOrder: Int? = null
        var group: Int? = null
        var isDocumentRequired: Boolean = false
        var documentTypes: List<DocumentTypeDTO>? = null
        var answers: List<AnswerDTO>? = null
        var questions: List<String>? = null
        // All bits start set, and a set bit tells Kotlin's default-argument constructor to use
        // that parameter's default. Reading questionParentId, isRequired, group or
        // isDocumentRequired clears bit 2, 6, 10 or 11, which are their parameter positions.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull.
                    // An absent key is caught only after the loop, by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    questionParentId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when null is read, so an explicit null replaces the
                    // default while a missing key keeps it.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                4 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                5 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
                        "isRequired", reader)
                    // If this key is absent, the local false is never used: the bit stays set and
                    // the constructor's own default applies.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                6 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
                    "sortOrder", reader)
                7 -> {
                    group = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                8 -> {
                    isDocumentRequired = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDocumentRequired", "isDocumentRequired", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                9 -> documentTypes = nullableListOfDocumentTypeDTOAdapter.fromJson(reader)
                10 -> answers = nullableListOfAnswerDTOAdapter.fromJson(reader)
                11 -> questions = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -0xc45 is all bits except 0x4, 0x40, 0x400 and 0x800, so this holds only when all four
        // keys appeared. For example, missing only group leaves 0xfffff7bb and takes the
        // reflective path. The named call lets omitted parameters keep their defaults.
        return if (mask0 == -0xc45) {
            AnswerDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                parentId = parentId,
                questionParentId = questionParentId,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                isRequired = isRequired,
                sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
                group = group,
                isDocumentRequired = isDocumentRequired,
                documentTypes = documentTypes,
                answers = answers,
                questions = questions
            )
        } else {
            // The fallback looks up the constructor that takes the int mask and the marker Kotlin
            // appends for default arguments, and caches it on first use.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AnswerDTO> = this.constructorRef ?:
                    AnswerDTO::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java,
                        List::class.java, List::class.java, QuestionnaireTypeDTO::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order. null and 0 fill positions 3, 8, 9 and
            // 15, which JSON never supplies, and their set bits make the constructor use defaults
            // there.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                parentId,
                questionParentId,
                null,
                type ?: throw Util.missingProperty("type", "type", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                isRequired,
                sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
                0,
                0,
                group,
                isDocumentRequired,
                documentTypes,
                answers,
                questions,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in the options order, and nothing is written for the extra constructor
     * positions. Reading this output back therefore gives those positions their defaults again.
     */
    override fun toJson(writer: JsonWriter, value_: AnswerDTO?) {
        if (value_ == null) {
            // nullSafe wraps this adapter so that a null value becomes a JSON null instead of this
            // exception.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("questionParentId")
        nullableStringAdapter.toJson(writer, value_.questionParentId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("group")
        nullableIntAdapter.toJson(writer, value_.group)
        writer.name("isDocumentRequired")
        booleanAdapter.toJson(writer, value_.isDocumentRequired)
        writer.name("documentTypes")
        nullableListOfDocumentTypeDTOAdapter.toJson(writer, value_.documentTypes)
        writer.name("answers")
        nullableListOfAnswerDTOAdapter.toJson(writer, value_.answers)
        writer.name("questions")
        nullableListOfStringAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
