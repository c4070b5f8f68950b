/*
 * Keeps the appeal table name in one shared constant.
 */
package com.dorrodor.socuslugi.domain.models.detail.appeal

object AppealContract {
    const val TABLE_NAME = "appeal"
}
