/*
 * Turns a DivisionDTO into a domain Division, keeping only addresses that come with coordinates
 * and filling empty strings for missing title and address text.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.dorrodor.socuslugi.domain.division.Division
import com.dorrodor.socuslugi.domain.division.OfficeAddress
import java.util.UUID

fun DivisionDTO.toDivision(): Division {
    val addresses = mutableListOf<OfficeAddress>()
    
    // Добавляем адрес самого подразделения, если у него есть координаты
    location?.let {
        // The division's own address goes first in the list with isMain false, so only entries
        // from addresses can carry isMain true.
        val mainAddress = OfficeAddress(
            address = address ?: "",
            location = it.toLocation(),
            isMain = false,
        )
        addresses.add(mainAddress)
    }
    
    // Добавляем дополнительные адреса, у которых есть координаты
    this.addresses?.forEach { addressDTO ->
        addressDTO.location?.let { loc ->
            val officeAddress = OfficeAddress(
                address = addressDTO.address ?: "",
                location = loc.toLocation(),
                isMain = addressDTO.isMain,
            )
            addresses.add(officeAddress)
        }
    }
    
    // UUID.fromString throws IllegalArgumentException when id is not in UUID form, so a malformed
    // id makes the whole mapping fail.
    return Division(
        id = UUID.fromString(id),
        title = title ?: "",
        address = address ?: "",
        phone = phone,  // Может быть null
        addresses = addresses,
        businessHours = businessHours?.map { it.toBusinessHour() } ?: emptyList(),
    )
}
