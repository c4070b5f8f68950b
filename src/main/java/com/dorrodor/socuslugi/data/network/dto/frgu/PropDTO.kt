/*
 * Network name/value pair in which both values may be null; Moshi generates its adapter.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PropDTO(
  val name: String?,
  val value: String?,
)
