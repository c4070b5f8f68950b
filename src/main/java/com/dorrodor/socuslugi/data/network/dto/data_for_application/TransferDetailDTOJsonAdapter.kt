/*
 * Converts TransferDetailDTO values to and from JSON objects with six keys. fromJson loops over
 * the incoming keys, assigns each known value to a local variable and skips unknown keys. Only at
 * the end does it build the DTO. Only "id" is required: a null value or a missing key throws. The
 * other five fields may be absent or null. Nested address, method and account objects are
 * delegated to the Moshi adapters for their own types.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TransferDetailDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferDetailDTO>() {
  /**
   * The position of each name is its case number in fromJson, from id as 0 to account as 5.
   * Reordering this list means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "citizenId",
      "creditOrganizationId", "address", "method", "account")

  /**
   * This non-null String adapter serves only id. citizenId and creditOrganizationId share the
   * nullable adapter below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "citizenId")

  private val nullableAddressDTOAdapter: JsonAdapter<AddressDTO?> =
      moshi.adapter(AddressDTO::class.java, emptySet(), "address")

  private val nullableTypeDTOAdapter: JsonAdapter<TypeDTO?> = moshi.adapter(TypeDTO::class.java,
      emptySet(), "method")

  private val nullableAccountDTOAdapter: JsonAdapter<AccountDTO?> =
      moshi.adapter(AccountDTO::class.java, emptySet(), "account")

  override fun toString(): String = "GeneratedJsonAdapter(TransferDetailDTO)"

  override fun fromJson(reader: JsonReader): TransferDetailDTO {
    reader.beginObject()
    var id: String? = null
    var citizenId: String? = null
    var creditOrganizationId: String? = null
    var address: AddressDTO? = null
    var method: TypeDTO? = null
    var account: AccountDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here with the key name and reader path. It does not wait for
        // the missing-property check after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> citizenId = nullableStringAdapter.fromJson(reader)

        2 -> creditOrganizationId = nullableStringAdapter.fromJson(reader)

        3 -> address = nullableAddressDTOAdapter.fromJson(reader)

        4 -> method = nullableTypeDTOAdapter.fromJson(reader)

        5 -> account = nullableAccountDTOAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An id still null at this point means the key never appeared, so this throws a
    // missing-property error.
    return TransferDetailDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        citizenId = citizenId,
        creditOrganizationId = creditOrganizationId,
        address = address,
        method = method,
        account = account
    )
  }

  /**
   * Writes all six keys in a fixed order. A null value passed in throws, so nullable use needs
   * this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TransferDetailDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("citizenId")
    nullableStringAdapter.toJson(writer, value_.citizenId)
    writer.name("creditOrganizationId")
    nullableStringAdapter.toJson(writer, value_.creditOrganizationId)
    writer.name("address")
    nullableAddressDTOAdapter.toJson(writer, value_.address)
    writer.name("method")
    nullableTypeDTOAdapter.toJson(writer, value_.method)
    writer.name("account")
    nullableAccountDTOAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}
