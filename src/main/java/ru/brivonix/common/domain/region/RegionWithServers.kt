/*
 * Loads a region with its servers through a Room relation matching the server's regionId to the
 * region id, then expands the result into one RegionWithServer per server.
 */
package ru.brivonix.common.domain.region

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import ru.brivonix.common.domain.Server

data class RegionWithServers(
    @Embedded val region: Region,
    @Relation(parentColumn = "id", entityColumn = "regionId")
    val servers: List<Server>
) {

    /**
     * With no servers, one entry with a null server still keeps the region listed; the test region
     * gives each entry its server's name, so servers A and B yield regions named A and B.
     */
    @Ignore
    val regionWithServerList = when {
        servers.isEmpty() -> listOf(RegionWithServer(region, null))
        region.id == TEST_REGION_ID -> servers.map {
            val renamedRegion = region.copy(
                name = it.name
            )
            RegionWithServer(renamedRegion, it)
        }
        else -> servers.map { RegionWithServer(region, it) }
    }

    companion object {
        const val TEST_REGION_ID = 1000
    }
}
