/*
 * Sealed event type whose only case, Message, wraps a raw string; CHAT is a string constant.
 */
package ru.brivonix.common.data.repositories

sealed class EventSSE {
    data class Message(val data: String) : EventSSE()

    companion object {
        const val CHAT = "CHAT"
    }
}
