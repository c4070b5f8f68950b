/*
 * Identifies a message's author; Message embeds both fields as its own columns.
 */
package ru.brivonix.common.domain.chat

import java.util.UUID

data class Sender(
    val senderId: UUID,
    val name: String
)
