/*
 * Reads and writes AuthResponseDTO with Moshi's streaming API instead of reflection. fromJson
 * stores each known key in a local nullable variable and skips unknown keys. It builds the object
 * only after the closing brace, so absent required fields are caught once, at the end. toJson
 * writes the six keys in a fixed order using the two String adapters obtained from the injected
 * Moshi instance.
 */
package com.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthResponseDTO>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * resource through 5 for id_token, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "token_type",
      "access_token", "expires_in", "refresh_token", "id_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resource")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tokenType")

  override fun fromJson(reader: JsonReader): AuthResponseDTO {
    var resource: String? = null
    var tokenType: String? = null
    var accessToken: String? = null
    var expiresIn: String? = null
    var refreshToken: String? = null
    var idToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> resource = nullableStringAdapter.fromJson(reader)
        // A required key that is present with a JSON null fails at once through unexpectedNull. A
        // key that is absent fails later through missingProperty.
        1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
            "token_type", reader)
        2 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        3 -> expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expires_in", reader)
        4 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refresh_token", reader)
        5 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "id_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, including nested objects or arrays, so extra keys
          // from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, and the first missing one in constructor
    // order throws. If a key repeats, the later value wins, because each branch simply overwrites
    // its variable.
    return AuthResponseDTO(
        resource = resource,
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader),
        idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource")
    nullableStringAdapter.toJson(writer, value.resource)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("expires_in")
    stringAdapter.toJson(writer, value.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("id_token")
    stringAdapter.toJson(writer, value.idToken)
    writer.endObject()
  }

  /**
   * 37 is only the initial capacity of the StringBuilder.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthResponseDTO").append(')') }
}
