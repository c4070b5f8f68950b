/*
 * Carries one division as received from the server, where id is the only field the JSON must
 * supply.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DivisionDTO(
  val id: String,
  val title: String?,
  val address: String?,
  val phone: String?,
  val addresses: List<OfficeAddressDTO>?,
  val businessHours: List<BusinessHourDTO>?,
  val location: LocationDTO?,
)
