/*
 * Names the storage table for files as a compile-time constant.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

object FileContract {
    const val TABLE_NAME = "files"
}
