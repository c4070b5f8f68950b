/*
 * Flattens the region groups into one list, keeping group order and each group's entry order.
 */
@file:JvmName("RegionWithServersKt")

package ru.brivonix.common.domain.region

fun List<RegionWithServers>.getAllRegions(): List<RegionWithServer> =
    this.map { it.regionWithServerList }.flatten()
