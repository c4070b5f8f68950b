/*
 * Holds the table name for ServiceToReceive records as a compile-time constant.
 */
package com.dorrodor.socuslugi.domain.models

object ServiceToReceiveContract {
    const val TABLE_NAME : String = "service_to_receive"
}
