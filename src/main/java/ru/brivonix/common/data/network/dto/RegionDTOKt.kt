/*
 * Maps a RegionDTO to the domain Region, keeping only each server's id and dropping server names
 * and URLs.
 */
@file:JvmName("RegionDTOKt")

package ru.brivonix.common.data.network.dto

import ru.brivonix.common.domain.region.Region

internal fun RegionDTO.toRegion(): Region {
    return Region(
        id = id,
        name = name,
        servers = servers.map {
            it.id
        }
    )
}
