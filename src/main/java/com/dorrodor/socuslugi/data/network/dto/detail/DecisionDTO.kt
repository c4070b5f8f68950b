/*
 * Carries a decision as read from the network, with every field nullable and dates kept as raw
 * strings.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DecisionDTO(
  public val text: String?,
  public val startDate: String?,
  public val endDate: String?,
  public val files: List<AttachmentDTO>?,
)
