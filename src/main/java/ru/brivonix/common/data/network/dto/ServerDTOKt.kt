/*
 * Maps a ServerDTO to the domain Server and attaches the regionId supplied by the caller.
 */
@file:JvmName("ServerDTOKt")

package ru.brivonix.common.data.network.dto

import ru.brivonix.common.domain.Server

internal fun ServerDTO.toServer(regionId: Int) = Server(
    id = id,
    regionId = regionId,
    name = name,
    url = url,
    apiUrl = apiUrl
)
