/*
 * Moshi-parsed news summary with every field nullable; toNews supplies fallbacks for most missing
 * values.
 */
package ru.brivonix.common.data.network.dto.news

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDTO(

    val id: String?,
    val title: String?,
    val important: Boolean?,
    val subtitle: String?,
    val date: String?,

    )
