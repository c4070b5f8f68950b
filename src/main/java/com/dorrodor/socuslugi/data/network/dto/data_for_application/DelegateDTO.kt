/*
 * Holds a delegate JSON object and maps it to the domain Delegate, converting id, birthDate and
 * passport.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Delegate
import com.squareup.moshi.JsonClass
import java.util.UUID
import ru.brivonix.common.toLocalDateTime

@JsonClass(generateAdapter = true)
data class DelegateDTO(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val birthDate: String?,
    val passport: PassportDTO?,
    val genderId: Int?,
    val snils: String?
) {
    /**
     * A null id yields a new random UUID on every call; a malformed id string makes
     * UUID.fromString throw IllegalArgumentException.
     */
    fun toDelegate(): Delegate = Delegate(id = if (id == null) UUID.randomUUID() else UUID.fromString(id),
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        birthDate = birthDate?.toLocalDateTime(),
        passport = passport?.toPassport(),
        genderId = genderId,
        snils = snils)
}
