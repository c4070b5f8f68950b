package ru.brivonix.common.domain

/**
 * A server in one region; url and apiUrl are stored separately.
 */
data class Server(
    val id: Int,
    val regionId: Int,
    val name: String,
    val url: String,
    val apiUrl: String
)
