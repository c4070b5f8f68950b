/*
 * Groups top-level FrguItem trees under an id, a service UUID and a title.
 */
package com.dorrodor.socuslugi.domain.models.frgu

import java.util.UUID

data class FrguPassport(
    val id: Long,
    val serviceId: UUID,
    val title: String,
    val items: List<FrguItem>
)
