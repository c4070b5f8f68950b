/*
 * Converts DivisionDTO to and from a JSON object, passing the nested office-address list,
 * business-hours list and location object to adapters obtained from the same Moshi instance.
 * fromJson reads keys in any order into local variables, skips names it does not know, and only
 * after endObject checks that id was seen. toJson writes every key in a fixed order, including
 * keys whose value is null.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DivisionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DivisionDTO>() {
  /**
   * The index of each name here is the case number matched in fromJson, for example
   * "businessHours" is 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "address", "phone", "addresses", "businessHours",
      "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The element type is built with Types.newParameterizedType so Moshi supplies an adapter for
   * List<OfficeAddressDTO> rather than a raw List.
   */
  private val nullableListOfOfficeAddressDTOAdapter:
      JsonAdapter<List<OfficeAddressDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OfficeAddressDTO::class.java), emptySet(), "addresses")

  private val nullableListOfBusinessHourDTOAdapter:
      JsonAdapter<List<BusinessHourDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BusinessHourDTO::class.java), emptySet(), "businessHours")

  private val nullableLocationDTOAdapter: JsonAdapter<LocationDTO?> = moshi.adapter(LocationDTO::class.java,
      emptySet(), "location")

  override fun toString(): String = "GeneratedJsonAdapter(DivisionDTO)"

  override fun fromJson(reader: JsonReader): DivisionDTO {
    var id: String? = null
    var title: String? = null
    var address: String? = null
    var phone: String? = null
    var addresses: List<OfficeAddressDTO>? = null
    var businessHours: List<BusinessHourDTO>? = null
    var location: LocationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for id is rejected here, while every other field accepts null.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          addresses = nullableListOfOfficeAddressDTOAdapter.fromJson(reader)
        }
        5 -> {
          businessHours = nullableListOfBusinessHourDTOAdapter.fromJson(reader)
        }
        6 -> {
          location = nullableLocationDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value, including any nested object or array, are
          // consumed so the next hasNext call starts at a fresh key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given twice keeps its last value, because each branch simply overwrites the local
    // variable.
    return DivisionDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        address = address,
        phone = phone,
        addresses = addresses,
        businessHours = businessHours,
        location = location
        )
  }

  override fun toJson(writer: JsonWriter, value_: DivisionDTO?): Unit {
    // Null input is refused, so callers that need null written must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("addresses")
    nullableListOfOfficeAddressDTOAdapter.toJson(writer, value_.addresses)
    writer.name("businessHours")
    nullableListOfBusinessHourDTOAdapter.toJson(writer, value_.businessHours)
    writer.name("location")
    nullableLocationDTOAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
