/*
 * Reads and writes AccountDTO as a JSON object through Moshi, with one delegate adapter per field
 * type. fromJson matches each key to a position in options, keeps the last value for a repeated
 * key and skips unknown keys. It builds the DTO only after the object closes.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDTO>() {
  /**
   * The order here must match the when branches in fromJson. selectName returns 0 for "id" through
   * 5 for "isGeneral", or -1 for a key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "number",
      "creditOrganization", "bank", "isGeneral")

  /**
   * Used only for id. A null result from it is turned into an exception by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableCreditOrganizationDTOAdapter: JsonAdapter<CreditOrganizationDTO?> =
      moshi.adapter(CreditOrganizationDTO::class.java, emptySet(), "creditOrganization")

  private val nullableTypeDTOAdapter: JsonAdapter<TypeDTO?> =
      moshi.adapter(TypeDTO::class.java, emptySet(), "bank")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGeneral")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AccountDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountDTO {
    var id: String? = null
    var name: String? = null
    var number: String? = null
    var creditOrganization: CreditOrganizationDTO? = null
    var bank: TypeDTO? = null
    var isGeneral: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null fails here with unexpectedNull. A missing id is caught only after
        // the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> number = nullableStringAdapter.fromJson(reader)
        3 -> creditOrganization = nullableCreditOrganizationDTOAdapter.fromJson(reader)
        4 -> bank = nullableTypeDTOAdapter.fromJson(reader)
        5 -> isGeneral = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, nested objects included, leaves the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields that are absent stay null. For example, {"id":"x"} sets only id, and {}
    // throws missingProperty.
    return AccountDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        number = number,
        creditOrganization = creditOrganization,
        bank = bank,
        isGeneral = isGeneral
        )
  }

  /**
   * Key names are written in the same order as options, and each value is handed to the matching
   * delegate.
   */
  override fun toJson(writer: JsonWriter, value_: AccountDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("creditOrganization")
    nullableCreditOrganizationDTOAdapter.toJson(writer, value_.creditOrganization)
    writer.name("bank")
    nullableTypeDTOAdapter.toJson(writer, value_.bank)
    writer.name("isGeneral")
    nullableBooleanAdapter.toJson(writer, value_.isGeneral)
    writer.endObject()
  }
}
