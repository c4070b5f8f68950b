/*
 * Table and column names mirroring the three LastSendMessage fields, in declaration order.
 */
package com.dorrodor.socuslugi.domain.models

object LastSendMessageContract
{
    const val TABLE_NAME = "last_send_message"

    object Columns
    {
        const val ID = "id"
        const val LAST_AUTH_MESSAGE = "last_auth_message"
        const val LAST_SUPPORT_MESSAGE = "last_support_message"
    }
}
