/*
 * Holds one required boolean, isAvailable, read from a JSON object.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsAvailableFlag(val isAvailable: Boolean)
