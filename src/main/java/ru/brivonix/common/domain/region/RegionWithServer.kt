/*
 * Pairs a region with at most one server and copies the region's name and id out at construction.
 */
package ru.brivonix.common.domain.region

import ru.brivonix.common.domain.Server

data class RegionWithServer(
    val region: Region,
    val server: Server?
){
    val name = region.name
    val id = region.id
}
