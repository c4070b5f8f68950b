/*
 * Pairs a nullable property name with a nullable value.
 */
package com.dorrodor.socuslugi.domain.models.frgu

data class Prop(
    val name: String?,
    val value: String?
)
