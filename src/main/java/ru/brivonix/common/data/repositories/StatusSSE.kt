package ru.brivonix.common.data.repositories

/**
 * Sealed set of four singleton states: OnOpen, OnClose, OnFailure and NoConnect.
 */
sealed class StatusSSE {
    object OnOpen : StatusSSE()
    object OnClose : StatusSSE()
    object OnFailure : StatusSSE()
    object NoConnect : StatusSSE()
}
