/*
 * Holds a single compile-time Int constant, inlined wherever it is referenced.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

object RateContract {
    const val OBJECT_TYPE_ID = 2003
}
