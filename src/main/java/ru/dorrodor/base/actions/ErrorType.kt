/*
 * Error display modes: a message, or a dialog optionally navigating back.
 */
package ru.dorrodor.base.actions

sealed class ErrorType {
    data object Message : ErrorType()
    data class Dialog(val isNavigateBack: Boolean = false) : ErrorType()
}
