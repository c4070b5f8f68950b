package ru.brivonix.common.data.network.dto

import ru.brivonix.common.domain.User
import ru.brivonix.common.toLocalDateTime
import java.util.UUID

/**
 * Builds the domain User, adding a region that the JSON lacks.
 */
fun UserDTO.toUser(region: String?): User {
    return User(
        sub = sub?.let { UUID.fromString(sub) } ?: UUID.randomUUID(),
        iss = iss,
        aud = aud,
        region = region,
        familyName = familyName,
        givenName = givenName,
        middleName = middleName,
        birthdate = birthdate?.toLocalDateTime(),
        snils = snils,
        email = email,
        phoneNumber = phoneNumber?.filterNotNull()
    )
}
