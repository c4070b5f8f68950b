/*
 * Id plus two nullable Long values that default to 0, not null.
 */
package com.dorrodor.socuslugi.domain.models

data class LastSendMessage(

    val id: Int = 0,

    val lastAuthMessage: Long? = 0L,

    val lastSupportMessage: Long? = 0L

)
