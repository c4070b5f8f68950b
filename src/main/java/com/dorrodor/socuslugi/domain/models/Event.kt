/*
 * Feed entry that implements IFeed and adds an optional kind, division and server instance UUID;
 * type is a plain Int, so the constructor accepts values outside the companion codes 1 to 6.
 */
package com.dorrodor.socuslugi.domain.models

import java.time.OffsetDateTime
import java.util.UUID
import ru.brivonix.common.domain.IFeed

data class Event(
    override val id: String,

    override val type: Int,

    val kind: Int?,

    override val date: OffsetDateTime,

    override val title: String,

    override val subtitle: String,

    val division: String?,

    val serverInstanceId: UUID?
): IFeed
{
    companion object
    {
        const val PAYMENT_TYPE: Int = 1
        const val SERVICE_TYPE: Int = 2
        const val NOTIFICATION_TYPE: Int = 3
        const val APPLICATION_TYPE: Int = 4
        const val SCHEDULE_TYPE: Int = 5
        const val APPEAL_TYPE: Int = 6
    }
}
