/*
 * Holds a named item with validity and visibility flags, defaulting to empty and false.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

data class MasterItem(
    val name: String = "",
    val isValid: Boolean = false,
    val isShow: Boolean = false
)
