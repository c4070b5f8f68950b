/*
 * Holds shared Compose colour constants; each is a 32-bit ARGB literal with alpha FF, so every
 * colour is fully opaque.
 */
package ru.brivonix.common.compose

import androidx.compose.ui.graphics.Color

val Yellow200 = Color(0xFFFFEB46)
val Blue200 = Color(0xFF91A4FC)
val Green = Color(0xFF4CAF50)
val GreenButton = Color(0xFF00E398)
val GreenBadge = Color(0xFF17AE39)
val GreySubtitle = Color(0xFF6C7C8C)
val StarOrange = Color(0xFFFFC700)
val AuthBackground = Color(0xFFF2F1F6)
val IncomingMessage = Color(0xFFF5F5F5)
val OutgoingMessage = Color(0xFFE6F5FF)
val ItemSelected = Color(0xFF0D3761)
