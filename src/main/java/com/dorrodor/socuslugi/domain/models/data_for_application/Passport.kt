/*
 * Holds passport details, all optional, and maps them to PassportDTO for the network layer.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.PassportDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.time.LocalDateTime
import ru.brivonix.common.toIsoDateTimeString

data class Passport(
    val type: TypeDTO?,

    val series: String? = null,

    val number: String? = null,

    val issuer: String? = null,

    val issuerCode: String? = null,

    val issueDate: LocalDateTime? = null,

    val expireDate: LocalDateTime? = null
) {
    /**
     * Text fields pass through as they are; issue and expiry dates become ISO date-time strings
     * via toIsoDateTimeString and stay null when absent.
     */
    fun toPassportDTO() = PassportDTO(
        type = type,
        series = series,
        number = number,
        issuer = issuer,
        issuerCode = issuerCode,
        issueDate = issueDate?.toIsoDateTimeString(),
        expireDate = expireDate?.toIsoDateTimeString()
    )
}
