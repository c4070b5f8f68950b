/*
 * Models one person on an application and converts them to the network DTO. The isBasis and
 * isServiceBasis flags and the relationship decide the role label, the group made by getGroup and
 * which document owners match in isActOwner.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.CitizenDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.time.LocalDateTime
import java.util.UUID
import ru.brivonix.common.toIsoDateTimeString

data class Citizen(
    val id: UUID,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val birthDate: LocalDateTime? = null,
    val fullName: String? = null,
    val isBasis: Boolean = false,
    val isServiceBasis: Boolean = false,
    val relationship: TypeDTO? = null,
    val passport: Passport? = null,
    val gender: TypeDTO? = null,
    val snils: String? = null,
    val birthPlace: String? = null,
    val citizenship: TypeDTO? = null,
    val citizenshipDate: LocalDateTime? = null,
    val address: Address? = null,
    val group: Group? = null,
    val isNotDeletable: Boolean = false,
    val isNew: Boolean = false,
    val isSaved: Boolean = true,
) {
    /**
     * Dates become ISO strings and nested objects are converted only when present; isNotDeletable,
     * isNew and isSaved are not sent.
     */
    fun toCitizenDTO(): CitizenDTO {
        return CitizenDTO(
            id = id.toString(),
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            birthDate = birthDate?.toIsoDateTimeString(),
            fullName = fullName,
            isBasis = isBasis,
            isServiceBasis = isServiceBasis,
            relationship = relationship,
            passport = passport?.toPassportDTO(),
            gender = gender,
            snils = snils,
            birthPlace = birthPlace,
            citizenship = citizenship,
            citizenshipDate = citizenshipDate?.toIsoDateTimeString(),
            address = address?.toAddressDTO(),
            group = group?.toGroupDTO()
        )
    }

    /**
     * Gives the full name, or an empty string when it is missing.
     */
    override fun toString(): String {
        return fullName ?: ""
    }

    /**
     * Builds a new group with a random id; relationship must be non-null or the assertion throws,
     * and isBase copies isServiceBasis.
     */
    fun getGroup(type: TypeDTO): Group {
        return Group(
            id = UUID.randomUUID(),
            type = type,
            isBase = isServiceBasis,
            isBasis = isBasis,
            relationship = relationship!!,
            isCalculation = false
        )
    }

    /**
     * The applicant label takes precedence; otherwise the relationship name is used, or an empty
     * string.
     */
    fun getRole(): String {
        if (isBasis)
            return "Заявитель"
        return relationship?.name ?: ""
    }


    /**
     * Проверка владения документом
     */
    fun isActOwner(documentOwner: Int): Boolean =
        when (documentOwner) {
            // Codes 0 and 2 match anyone, 1 and 3 test the basis flags, 4 to 6 test relationship
            // ids, and other codes match nobody.
            0, 2 -> true
            1 -> isBasis
            3 -> isServiceBasis
            4 -> relationship?.id == 1 || relationship?.id == 10
            5 -> relationship?.id == 2
            6 -> relationship?.id == 5
            else -> false
        }
}
