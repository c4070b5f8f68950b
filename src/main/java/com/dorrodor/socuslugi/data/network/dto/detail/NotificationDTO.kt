/*
 * Holds one notification as read from the network, where only id and kind are required and the two
 * extra fields have default null values.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificationDTO(
  public val id: String,
  public val kind: Int,
  public val date: String?,
  public val division: String?,
  public val text: String?,
  public val attachments: List<AttachmentDTO>?,
  public val extraObjectId: String? = null,
  public val extraObjectTypeId: Int? = null,
) {
  public companion object {
    public const val REMINDER: Int = 5
  }
}
