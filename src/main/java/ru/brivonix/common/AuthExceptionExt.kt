/*
 * Converts an AppAuth AuthorizationException into an AuthErrorHolder, using a Context to read the
 * user-facing message from string resources.
 */
package ru.brivonix.common

import android.content.Context

import net.openid.appauth.AuthorizationException

fun AuthorizationException.errorHolder(context: Context): AuthErrorHolder {
    val e = this
    this
        .run {
            return AuthErrorHolder(
                desc = "Ошибка при авторизации.\nТип:${e.type}, Код:${e.code}, Описание:${e.errorDescription}",
                message = e.stackTraceToString(),
                errorText = if (this == AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR) {
                    context.getString(R.string.check_time_settings)
                } else {
                    context.getString(R.string.auth_error_message)
                }
            )
        }
}
