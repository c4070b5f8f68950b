/*
 * Network form of a banner, with all fields optional, plus its conversion to the domain Banner.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonClass

import java.util.UUID

import ru.brivonix.common.domain.Banner

@JsonClass(generateAdapter = true)
data class BannerDTO(
    val image: String?,
    val url: String?,
    val serviceId: String?,
    val title: String?
) {
    /**
     * A present serviceId must be a valid UUID string, or UUID.fromString throws
     * IllegalArgumentException; null passes through as null.
     */
    fun toBanner() = Banner(
        image = image,
        url = url,
        serviceId = serviceId?.let { UUID.fromString(it) },
        title = title
    )
}
