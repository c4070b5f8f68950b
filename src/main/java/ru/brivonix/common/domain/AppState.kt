/*
 * Immutable app-wide flags; the defaults describe an unauthenticated user with no region chosen.
 */
package ru.brivonix.common.domain

data class AppState(
    val regionName: String = "",
    val isRegionDefined: Boolean = false,
    val isRegionAvailable: Boolean = false,
    val isChatAvailable: Boolean = false,
    val isAuth: Boolean = false,
)
