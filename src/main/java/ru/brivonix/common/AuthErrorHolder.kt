/*
 * Holds three optional texts that describe one authorization error, all null by default.
 */
package ru.brivonix.common

data class AuthErrorHolder(
    val desc: String? = null,
    val message: String? = null,
    val errorText: String? = null,
)
