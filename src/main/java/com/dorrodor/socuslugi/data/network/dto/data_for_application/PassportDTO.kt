package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Passport
import com.squareup.moshi.JsonClass
import ru.brivonix.common.toLocalDateTime

/**
 * Identity document of a citizen or delegate; every field may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class PassportDTO(
    val type: TypeDTO?,
    val series: String?,
    val number: String?,
    val issuer: String?,
    val issuerCode: String?,
    val issueDate: String?,
    val expireDate: String?
) {
    /**
     * Null dates stay null; the other fields pass through unchanged.
     */
    fun toPassport() = Passport(
        type = type,
        series = series,
        number = number,
        issuer = issuer,
        issuerCode = issuerCode,
        issueDate = issueDate?.toLocalDateTime(),
        expireDate = expireDate?.toLocalDateTime()
    )
}
