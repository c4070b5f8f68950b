/*
 * Pairs a nullable full name with a nullable birth date-time as a value object.
 */
package com.dorrodor.socuslugi.domain.models.documents

import java.time.LocalDateTime

data class Fio(
    val fullName: String?,
    val birthDate: LocalDateTime?
)
