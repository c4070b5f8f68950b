/*
 * A division keyed by UUID, with nullable contact fields, office addresses and business hours.
 */
package com.dorrodor.socuslugi.domain.division

import java.util.UUID

data class Division(
    val id: UUID,
    val title: String?,
    val address: String?,
    val phone: String?,
    val addresses: List<OfficeAddress>,
    val businessHours: List<BusinessHour>
)
