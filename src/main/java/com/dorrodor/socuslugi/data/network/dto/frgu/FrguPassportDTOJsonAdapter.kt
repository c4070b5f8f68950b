/*
 * Converts FrguPassportDTO to and from a JSON object with the keys id, serviceId, title and items.
 * Each value goes through a Moshi adapter built in the constructor. fromJson accepts keys in any
 * order and fails on a null or absent id or serviceId. It calls the primary constructor when items
 * was present, and otherwise a cached default-argument constructor.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter для FrguPassportDTO
 */
public class FrguPassportDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FrguPassportDTO>() {
  /**
   * The position of each name is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "serviceId", "title",
      "items")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfFrguItemDTOAdapter: JsonAdapter<List<FrguItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FrguItemDTO::class.java),
      emptySet(), "items")

  /**
   * Filled on first use, so the reflective lookup runs only while it is null; volatile so other
   * threads see a stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FrguPassportDTO>? = null

  /**
   * Capacity 37 is exactly the length of "GeneratedJsonAdapter(FrguPassportDTO)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FrguPassportDTO").append(')') }

  override fun fromJson(reader: JsonReader): FrguPassportDTO {
    var id: Long? = null
    var serviceId: String? = null
    var title: String? = null
    var items: List<FrguItemDTO>? = null
    // With every bit set, every defaulted parameter counts as unset; bit 3 (value 8) belongs to
    // items.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, nested content included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // This catches an explicit JSON null; an absent key is caught after the loop by
          // missingProperty.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader) }
        }
        1 -> {
          serviceId = stringAdapter.fromJson(reader)
          if (serviceId == null) {
              throw Util.unexpectedNull("serviceId", "serviceId", reader) }
        }
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> {
          items = nullableListOfFrguItemDTOAdapter.fromJson(reader)
          // Clearing bit 3 turns -1 into -9, even when the value read for items is null.
          mask0 = mask0 and -9
        }
      }
    }
    reader.endObject()
    // A mask of -9 means items was read, so no default applies and the primary constructor can be
    // used.
    if (mask0 == -9) {
        return FrguPassportDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
          title = title,
          items = items
        )
    }
    val localConstructor: Constructor<FrguPassportDTO>? = this.constructorRef
    val constructor: Constructor<FrguPassportDTO> = if (localConstructor ==
        null) {
      // Looks up the Kotlin default-argument constructor: the real parameters, then the int mask
      // and a marker.
      val newConstructor: Constructor<FrguPassportDTO> = FrguPassportDTO::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    // Bit 3 is still set, which makes the constructor use the declared default for items; the
    // final null fills the marker slot.
    return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
          title,
          items,
          mask0,
          null
        )
  }

  override fun toJson(writer: JsonWriter, value_: FrguPassportDTO?) {
    // Passing null throws here; to write nulls, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("items")
    nullableListOfFrguItemDTOAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
