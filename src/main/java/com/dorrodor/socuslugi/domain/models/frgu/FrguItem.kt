/*
 * Describes one node of a tree: text, attributes, properties and child FrguItems. Its lists
 * default to empty and isExpanded defaults to false.
 */
package com.dorrodor.socuslugi.domain.models.frgu

data class FrguItem(
    val name: String?,
    val text: String?,
    val attrs: List<Attr> = emptyList(),
    val isAttrsNumbered: Boolean,
    val props: List<Prop> = emptyList(),
    val isExpanded: Boolean = false,
    val items: List<FrguItem> = emptyList()
)
