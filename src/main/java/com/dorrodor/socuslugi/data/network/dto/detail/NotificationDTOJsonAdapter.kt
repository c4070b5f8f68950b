/*
 * Converts NotificationDTO to and from JSON with Moshi. fromJson reads keys in any order into
 * locals, rejects a null or absent id or kind, and builds the object in one of two ways: through
 * the primary constructor when both extra keys were seen, or else through a cached
 * default-argument constructor driven by mask0. toJson writes all eight properties back in a fixed
 * order. Both directions use the same delegate adapters, which are resolved once from Moshi when
 * the adapter is built.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationDTO>() {
  /**
   * selectName returns a name's index in this list, and that index is the branch number in
   * fromJson; -1 marks a name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "kind", "date", "division",
      "text", "attachments", "extraObjectId", "extraObjectTypeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "kind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDTO::class.java),
      emptySet(), "attachments")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "extraObjectTypeId")

  @Volatile
  private var constructorRef: Constructor<NotificationDTO>? = null

  /**
   * 37 is the exact length of the result: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotificationDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationDTO {
    var id: String? = null
    var kind: Int? = null
    var date: String? = null
    var division: String? = null
    var text: String? = null
    var attachments: List<AttachmentDTO>? = null
    var extraObjectId: String? = null
    var extraObjectTypeId: Int? = null
    // All bits start set. Bits 6 (0x40) and 7 (0x80) are cleared when the extraObjectId and
    // extraObjectTypeId keys appear, even with a JSON null, so a present null is passed on instead
    // of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or kind throws here at the key; an absent key throws later, when the
        // object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> kind = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        2 -> date = nullableStringAdapter.fromJson(reader)
        3 -> division = nullableStringAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        5 -> attachments = nullableListOfAttachmentDTOAdapter.fromJson(reader)
        6 -> {
          extraObjectId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extraObjectTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both extra keys were seen, -1 with bits 6 and 7 cleared equals 0xffffff3f, so the primary
    // constructor is called without reflection.
    if (mask0 == 0xffffff3f.toInt()) {
        return NotificationDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            date = date,
            division = division,
            text = text,
            attachments = attachments,
            extraObjectId = extraObjectId,
            extraObjectTypeId = extraObjectTypeId
        )
    }

    // Otherwise the synthetic constructor takes the eight values, then mask0, then a marker, and
    // fills the parameters whose bits are still set from their defaults. With only extraObjectId
    // present, mask0 is 0xffffffbf and bit 7 stays set.
    val localConstructor: Constructor<NotificationDTO> = this.constructorRef ?:
        NotificationDTO::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, List::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        kind ?: throw Util.missingProperty("kind", "kind", reader),
        date,
        division,
        text,
        attachments,
        extraObjectId,
        extraObjectTypeId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys in options order, passing null values to the nullable adapters.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("kind")
    intAdapter.toJson(writer, value_.kind)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("division")
    nullableStringAdapter.toJson(writer, value_.division)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("attachments")
    nullableListOfAttachmentDTOAdapter.toJson(writer, value_.attachments)
    writer.name("extraObjectId")
    nullableStringAdapter.toJson(writer, value_.extraObjectId)
    writer.name("extraObjectTypeId")
    nullableIntAdapter.toJson(writer, value_.extraObjectTypeId)
    writer.endObject()
  }
}
