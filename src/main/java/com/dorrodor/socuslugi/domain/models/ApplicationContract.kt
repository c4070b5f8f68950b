/*
 * Keeps the application table name as a compile-time constant.
 */
package com.dorrodor.socuslugi.domain.models

object ApplicationContract {
    const val TABLE_NAME = "application"
}
