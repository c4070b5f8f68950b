/*
 * Shows chat messages as incoming or outgoing bubbles, choosing a layout and spacing from each
 * message's neighbours. getItemViewType folds the direction and two neighbour flags into one view
 * type, onCreateViewHolder turns that type back into a binding class plus fixed padding and date
 * flags on the Holder, and bind fills text and date and applies the margin. Diffing identifies
 * messages by id and compares content by equality.
 */
package ru.brivonix.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import ru.brivonix.common.databinding.IncomingMessageBinding
import ru.brivonix.common.databinding.OutgoingMessageBinding
import ru.brivonix.common.domain.chat.Message
import ru.brivonix.common.domain.chat.MessageType

class MessageAdapter : ListAdapter<Message, MessageAdapter.Holder>(MESSAGE_COMPARATOR) {
    // Incoming view types are 1000..1003, outgoing 0..3;
    // bit 1: type differs from the previous message, bit 2: grouped with the next message
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        // True when this message and the next have the same direction and equal instants, so the
        // pair is grouped; the last item is never grouped.
        val nextMessage = position.let {
            if (it != currentList.lastIndex) {
                val type = getItem(it).type
                val nextType = getItem(it + 1).type
                val date = getItem(it).date
                val nextDate = getItem(it + 1).date

                type == nextType && date.isEqual(nextDate)
            } else {
                false
            }
        }
        // True when the direction changes from the previous message; the first item never gets
        // this flag.
        val oldMessage = position.let {
            if (it != 0) {
                val type = getItem(it).type
                val oldType = getItem(it - 1).type

                type != oldType
            } else {
                false
            }
        }
        // Example: an outgoing message after an incoming one, followed by another outgoing message
        // at the same instant, gets 1 or 2 = 3.
        val variant = when (oldMessage) {
            true -> { 1 }
            false -> { 0 }
        } or when (nextMessage) {
            true -> { 2 }
            false -> { 0 }
        }

        return when(message.type) {
            MessageType.INCOMING -> {
                1000 + when (variant) {
                    0 -> { 0 }
                    1 -> { 1 }
                    2 -> { 2 }
                    3 -> { 3 }
                    else -> { 0 }
                }
            }
            MessageType.OUTGOING -> {
                when (variant) {
                    0 -> { 0 }
                    1 -> { 1 }
                    2 -> { 2 }
                    3 -> { 3 }
                    else -> { 1000 }
                }
            }
        }
    }

    /**
     * Bit 1 of the type selects the larger top margin and bit 2 hides the date, so 1001 is an
     * incoming message after a direction change with its date shown, and 1002 is one grouped with
     * the next message with no date.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return when (viewType) {
            1000 -> {
                val binding = IncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, false, true)
            }
            1001 -> {
                val binding = IncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, true, true)
            }
            1002 -> {
                val binding = IncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, false, false)
            }
            1003 -> {
                val binding = IncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, true, false)
            }
            0 -> {
                val binding = OutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, false, true)
            }
            1 -> {
                val binding = OutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, true, true)
            }
            2 -> {
                val binding = OutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, false, false)
            }
            3 -> {
                val binding = OutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Holder(binding, true, false)
            }
            else -> {
                // Only the eight types getItemViewType returns are handled; any other throws.
                throw Exception()
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = getItem(position)
        holder.bind(message)
    }

    /**
     * isPadding and isDate are fixed when the holder is created; RecyclerView reuses holders only
     * within their view type, so the flags stay matched to the layout variant.
     */
    class Holder(
        private val binding: ViewBinding,
        private val isPadding: Boolean,
        private val isDate: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var currentMessage: Message? = null

        fun bind(message: Message) {
            currentMessage = message
            when (binding) {
                is IncomingMessageBinding -> {
                    binding.textMessage.text = message.text
                    binding.textDate.text = message.date.setDateTime()
                    binding.textDate.isVisible = isDate
                    addPadding(isPadding)
                }
                is OutgoingMessageBinding -> {
                    binding.textMessage.text = message.text
                    binding.textDate.text = message.date.setDateTime()
                    binding.textDate.isVisible = isDate
                    addPadding(isPadding)
                }
            }
        }

        private fun addPadding(isPadding: Boolean) {
            // The top margin is 20 before a direction change and 4 otherwise, converted by toPx,
            // and the bottom margin is set to 0. Assigning the params back to itemView makes the
            // new margins take effect.
            with (itemView.layoutParams as ViewGroup.MarginLayoutParams) {
                when (isPadding) {
                    true -> { setMargins(marginStart, 20.toPx(), marginEnd, 0) }
                    false -> { setMargins(marginStart, 4.toPx(), marginEnd, 0)}
                }
                itemView.layoutParams = this
            }
        }

        /**
         * Formats in the device's default zone to minute precision, and shows the literal "Только
         * что" when that string equals the current time's string. Example: a message at 14:05:10
         * viewed at 14:05:50 gets the literal, while one at 14:05:59 viewed at 14:06:01 gets its
         * date. A null date gives an empty string.
         */
        private fun OffsetDateTime?.setDateTime(): String {
            return this?.toInstant()?.let {
                val messageTime = LocalDateTime.ofInstant(it, ZoneOffset.systemDefault())
                val messageDate = messageTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy kk:mm"))
                val currentDate =
                    LocalDateTime.ofInstant(Instant.now(), ZoneOffset.systemDefault())
                        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy kk:mm"))

                when (messageDate == currentDate) {
                    true -> { "Только что" }
                    false -> { messageDate }
                }
            } ?: ""
        }
    }

    companion object {
        private val MESSAGE_COMPARATOR = object : DiffUtil.ItemCallback<Message>() {
            // Identity is the id alone; a changed text or date under the same id counts as a
            // content change.
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }
        }
    }
}
