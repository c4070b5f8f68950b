/*
 * Lists how long a snack message stays shown: indefinite, short or long.
 */
package ru.brivonix.common.repositories.actions

enum class SnackDuration {
    LENGTH_INDEFINITE, LENGTH_SHORT, LENGTH_LONG
}
