/*
 * Converts a LocationDTO into a domain Location, keeping latitude then longitude.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.dorrodor.socuslugi.domain.division.Location

fun LocationDTO.toLocation() = Location(latitude, longitude)
