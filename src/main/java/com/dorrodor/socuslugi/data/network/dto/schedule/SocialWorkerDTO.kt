/*
 * Carries one social worker record to and from JSON; every field may be null, so missing keys
 * still parse.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class SocialWorkerDTO(
    val id: UUID?,
    val fullName: String?,
    val position: String?,
    val phone: String?,
    val serverInstanceId: UUID?,
    val fileId: UUID?
)
