/*
 * Holds immutable selection state: a list of items, a selected set and two flags.
 */
package com.dorrodor.socuslugi.ui.compose.search

/**
 * The default tag is a new Any each time, so two default instances never compare equal.
 */
data class SearchData(
    val tag: Any = Any(),
    val isSingle: Boolean = false,
    val items: List<Any> = listOf(),
    val selected: Set<Any> = setOf(),
    val show: Boolean = false
)
