/*
 * Reads and writes QuestionnaireTypeDTO as a four-key JSON object. Every constructor parameter has
 * a default, so fromJson clears one mask0 bit for each key it reads. When all four bits are
 * cleared it calls the primary constructor; otherwise a cached reflective constructor uses the
 * mask to fill in defaults for absent keys.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireTypeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireTypeDTO>() {
  /**
   * Positions 0 to 3 here are both the when branches and the mask bits cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "documentOwner",
      "documentTypeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "documentOwner")

  @Volatile
  private var constructorRef: Constructor<QuestionnaireTypeDTO>? = null

  /**
   * Capacity 42 = 21 + 20 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("QuestionnaireTypeDTO").append(')') }

  override fun fromJson(reader: JsonReader): QuestionnaireTypeDTO? {
    var id: String? = null
    var name: String? = null
    // This 0 is never used when the key is absent: bit 2 stays set and the constructor substitutes
    // the declared default of -1.
    var documentOwner: Int? = 0
    var documentTypeId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask: Clear bit 0 to indicate this param is not absent.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask: Clear bit 1 to indicate this param is not absent.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          documentOwner = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentOwner",
              "documentOwner", reader)
          // $mask: Clear bit 2 to indicate this param is not absent.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          documentTypeId = nullableStringAdapter.fromJson(reader)
          // $mask: Clear bit 3 to indicate this param is not absent.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. Example: with only id and name present, mask0
    // is 0xfffffffc, so the reflective path runs and documentOwner becomes -1 and documentTypeId
    // null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with default values are present.
      return QuestionnaireTypeDTO(
        id = id as String,
        name = name,
        documentOwner = documentOwner as Int,
        documentTypeId = documentTypeId
      )
    }
    // Cached like the QuestionDTO constructor; the parameter list is the four properties, the int
    // mask and the marker.
    val localConstructorRef = this.constructorRef ?:
        QuestionnaireTypeDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // id may still be null here; with bit 0 set, the constructor ignores it and uses the
    // empty-string default.
    return localConstructorRef.newInstance(
        id,
        name,
        documentOwner,
        documentTypeId,
        mask0,
        /*DefaultConstructorMarker*/null)
  }

  override fun toJson(writer: JsonWriter, value_: QuestionnaireTypeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("documentOwner")
    intAdapter.toJson(writer, value_.documentOwner)
    writer.name("documentTypeId")
    nullableStringAdapter.toJson(writer, value_.documentTypeId)
    writer.endObject()
  }
}
