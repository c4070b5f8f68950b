/*
 * Region record as received from the server, holding its id, its name and a required list of
 * servers.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionDTO(
    val id: Int,
    val name: String,
    val servers: List<ServerDTO>
)
