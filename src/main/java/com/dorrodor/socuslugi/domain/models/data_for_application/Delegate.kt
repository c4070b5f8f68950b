/*
 * Models a citizen's representative and maps it to the network DTO, turning the UUID into a
 * string, the birth date into an ISO date-time string and the passport into its own DTO.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.DelegateDTO
import ru.brivonix.common.toIsoDateTimeString
import java.time.LocalDateTime
import java.util.UUID

data class Delegate(
    val id: UUID,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val birthDate: LocalDateTime?,
    val passport: Passport?,
    val genderId: Int?,
    val snils: String?
) {
    /**
     * A null birth date or passport stays null in the DTO instead of being converted.
     */
    fun toDelegateDTO(): DelegateDTO =
        DelegateDTO(
            id.toString(),
            firstName,
            lastName,
            middleName,
            birthDate?.toIsoDateTimeString(),
            passport?.toPassportDTO(),
            genderId,
            snils
        )
}
