/*
 * Wraps one nullable attribute name, used in FrguItem attribute lists.
 */
package com.dorrodor.socuslugi.domain.models.frgu

data class Attr(
    val name: String?
)
