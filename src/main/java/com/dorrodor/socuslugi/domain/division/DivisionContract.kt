/*
 * Keeps the divisions table name as a compile-time constant.
 */
package com.dorrodor.socuslugi.domain.division

object DivisionContract {
    const val TABLE_NAME = "divisions"
}
