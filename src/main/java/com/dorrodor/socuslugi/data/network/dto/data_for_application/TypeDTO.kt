/*
 * Holds a numeric id and an optional name. Its string form is the name alone, or an empty string
 * when name is null.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeDTO(
  val id: Int,
  val name: String?
) {
  override fun toString(): String {
    return name ?: ""
  }
}
