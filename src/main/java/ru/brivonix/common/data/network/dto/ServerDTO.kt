/*
 * Server record from the network, with id, name, url and apiUrl all required.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerDTO(
    val id: Int,
    val name: String,
    val url: String,
    val apiUrl: String,
)
