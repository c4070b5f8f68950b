/*
 * Maps chat direction to stored integers. findByValue reads a prebuilt map and returns null for
 * unknown values.
 */
package ru.brivonix.common.domain.chat

enum class MessageType(val value: Int) {
    INCOMING(0),
    OUTGOING(1);

    companion object {

        private val types: Map<Int, MessageType> = values().associateBy { it.value }

        fun findByValue(value: Int): MessageType? = types[value]
    }
}
