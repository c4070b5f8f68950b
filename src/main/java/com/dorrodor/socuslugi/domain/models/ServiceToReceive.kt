/*
 * Pairs a service's UUID and name with an availability flag.
 */
package com.dorrodor.socuslugi.domain.models

import java.util.UUID

data class ServiceToReceive(
    val id: UUID,
    val name: String,
    val isAvailable:Boolean
)
