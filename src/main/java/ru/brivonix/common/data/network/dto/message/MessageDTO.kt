/*
 * Carries a chat message as parsed from the network and converts it to the domain Message with
 * toMessage. It copies id and text unchanged, turns a present sender into a Sender, and leaves a
 * null sender as null.
 */
package ru.brivonix.common.data.network.dto.message

import java.util.UUID

import ru.brivonix.common.domain.chat.Message
import ru.brivonix.common.domain.chat.MessageType
import ru.brivonix.common.domain.chat.Sender
import ru.brivonix.common.toOffsetDateTime

/**
 * A chat message as the server sends it; type is 0 for incoming (from support) and 1 for outgoing.
 */
data class MessageDTO(
    val id: UUID,
    val date: String,
    val type: Int,
    val sender: SenderDTO?,
    val text: String?
)

/**
 * Both fields are non-nullable, so toMessage copies them without defaults.
 */
data class SenderDTO(
    val senderId: UUID,
    val name: String
)

/**
 * A type other than 0 or 1 is read as incoming; a date without offset is read as UTC.
 */
fun MessageDTO.toMessage() = Message(
    id = id,
    date = date.toOffsetDateTime(),
    type = MessageType.findByValue(type) ?: MessageType.INCOMING,
    sender = sender?.let { Sender(senderId = it.senderId, name = it.name) },
    text = text
)
