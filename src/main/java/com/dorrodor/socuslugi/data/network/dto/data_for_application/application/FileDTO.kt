/*
 * Holds one file entry with a required name and data that may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileDTO (
    val name: String,
    val data: String?
)
