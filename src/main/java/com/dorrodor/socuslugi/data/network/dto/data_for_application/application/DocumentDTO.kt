/*
 * A document attached to an application: its type, date, owning citizen ID and file list, all
 * required.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDTO (
    val typeId: String,
    val date: String,
    val citizenId: String,
    val files: List<FileDTO>
)
