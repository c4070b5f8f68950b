/*
 * Reads and writes UserDTO as a JSON object by hand, with one String adapter shared by nine keys
 * and a list adapter for phone_number. fromJson collects each matched value into a local and then
 * builds the DTO. toJson emits all ten keys in a fixed order.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDTO>() {
  /**
   * Each name's position here is the index selectName returns, so this list must stay in step with
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub", "iss", "aud", "family_name",
      "given_name", "middle_name", "birthdate", "snils", "email", "phone_number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sub")

  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "phoneNumber")

  /**
   * The capacity 29 is exactly the length of "GeneratedJsonAdapter(UserDTO)": 21 + 7 + 1
   * characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDTO").append(')') }

  /**
   * A key absent from the input leaves its local null, and a repeated key overwrites the earlier
   * value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): UserDTO {
    reader.beginObject()
    var sub: String? = null
    var iss: String? = null
    var aud: String? = null
    var familyName: String? = null
    var givenName: String? = null
    var middleName: String? = null
    var birthdate: String? = null
    var snils: String? = null
    var email: String? = null
    var phoneNumber: List<String?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sub = nullableStringAdapter.fromJson(reader)
        1 -> iss = nullableStringAdapter.fromJson(reader)
        2 -> aud = nullableStringAdapter.fromJson(reader)
        3 -> familyName = nullableStringAdapter.fromJson(reader)
        4 -> givenName = nullableStringAdapter.fromJson(reader)
        5 -> middleName = nullableStringAdapter.fromJson(reader)
        6 -> birthdate = nullableStringAdapter.fromJson(reader)
        7 -> snils = nullableStringAdapter.fromJson(reader)
        8 -> email = nullableStringAdapter.fromJson(reader)
        9 -> phoneNumber = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their whole value, so extra claims in the
          // payload do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a UserDTO with every property null.
    return UserDTO(
        sub = sub,
        iss = iss,
        aud = aud,
        familyName = familyName,
        givenName = givenName,
        middleName = middleName,
        birthdate = birthdate,
        snils = snils,
        email = email,
        phoneNumber = phoneNumber
    )
  }

  /**
   * A null DTO throws here, while null property values are passed on to the inner adapters.
   */
  override fun toJson(writer: JsonWriter, value_: UserDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names must match options so that fromJson can read this output back.
    writer.beginObject()
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value_.sub)
    writer.name("iss")
    nullableStringAdapter.toJson(writer, value_.iss)
    writer.name("aud")
    nullableStringAdapter.toJson(writer, value_.aud)
    writer.name("family_name")
    nullableStringAdapter.toJson(writer, value_.familyName)
    writer.name("given_name")
    nullableStringAdapter.toJson(writer, value_.givenName)
    writer.name("middle_name")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.name("snils")
    nullableStringAdapter.toJson(writer, value_.snils)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone_number")
    nullableListOfStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
