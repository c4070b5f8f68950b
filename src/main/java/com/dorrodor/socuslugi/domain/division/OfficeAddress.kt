/*
 * One office address with its location; isMain marks the main address.
 */
package com.dorrodor.socuslugi.domain.division

data class OfficeAddress(
    val address: String,
    val location: Location,
    val isMain: Boolean
)
