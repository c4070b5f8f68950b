/*
 * Copies a business-hours DTO field by field into the domain BusinessHour without changing any
 * value.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.dorrodor.socuslugi.domain.division.BusinessHour

fun BusinessHourDTO.toBusinessHour(): BusinessHour {
    return BusinessHour(
        day = day,
        begin = begin,
        end = end,
        info = info,
    )
}
