/*
 * Describes a citizen record as received over the network and maps it to the domain Citizen model.
 * The mapping parses the id and date strings and converts the nested passport, address and group
 * objects.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.squareup.moshi.JsonClass
import java.util.UUID
import ru.brivonix.common.toLocalDateTime

@JsonClass(generateAdapter = true)
data class CitizenDTO(
    val id: String,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val birthDate: String?,
    val fullName: String?,
    val isBasis: Boolean,
    val isServiceBasis: Boolean,
    val relationship: TypeDTO?,
    val passport: PassportDTO?,
    val gender: TypeDTO?,
    val snils: String?,
    val birthPlace: String?,
    val citizenship: TypeDTO?,
    val citizenshipDate: String?,
    val address: AddressDTO?,
    val group: GroupDTO?
){
    /**
     * id must be a valid UUID string, because UUID.fromString throws IllegalArgumentException
     * otherwise. Absent dates and nested objects map to null, while the relationship, gender and
     * citizenship TypeDTO values pass through unchanged.
     */
    fun toCitizen() = Citizen(
        id = UUID.fromString(id),
        lastName = lastName,
        firstName = firstName,
        middleName = middleName,
        birthDate = birthDate?.toLocalDateTime(),
        fullName = fullName,
        isBasis = isBasis,
        isServiceBasis = isServiceBasis,
        relationship = relationship,
        passport = passport?.toPassport(),
        gender = gender,
        snils = snils,
        birthPlace = birthPlace,
        citizenship = citizenship,
        citizenshipDate = citizenshipDate?.toLocalDateTime(),
        address = address?.toAddress(),
        group = group?.toGroup()
    )
}
