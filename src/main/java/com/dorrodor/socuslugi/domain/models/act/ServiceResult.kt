/*
 * Holds one service result with its date and its amounts, all kept as text, and builds display
 * strings from those fields.
 */
package com.dorrodor.socuslugi.domain.models.act

import java.time.LocalDateTime
import java.util.UUID

data class ServiceResult(
    val id: UUID,
    val date: LocalDateTime,
    val name: String = "",
    val form: String = "",
    val measure: String = "",
    val count: String = "",
    val tariff: String = "",
    val sum: String = "",
    val costs: String = "",
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; when name and form are both
     * blank it is a single space.
     */
    val dName = "$name $form"

    /**
     * Joins costs and measure with no separator and skips blank parts: costs "2" and measure "h"
     * give "2h".
     */
    fun getLaborCosts(): String {
        var laborCosts = ""
        if (costs.isNotBlank()) laborCosts += "$costs"
        if (measure.isNotBlank()) laborCosts += measure
        return laborCosts
    }
}
