package ru.brivonix.common.domain.region

/**
 * Region holds the ids of its servers; the full Server objects are attached in RegionWithServers.
 */
data class Region(
    val id: Int,
    val name: String,
    val servers: List<Int>
)
