/*
 * Holds one comment's fields; every field except serverInstanceId and isRestricted defaults to
 * null when absent.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDTO(
    val id: String? = null,
    val scheduleId: String? = null,
    val text: String? = null,
    val createDate: String? = null,
    val readDate: String? = null,
    val serverInstanceId: String?,
    val isRestricted: Boolean,
)
