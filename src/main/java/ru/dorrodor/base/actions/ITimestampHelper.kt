/*
 * Keyed timestamp store with save, remove, and a per-period fetch check.
 */
package ru.dorrodor.base.actions

import kotlin.time.Duration

interface ITimestampHelper {
    val now: Long
    fun isShouldFetch(key: String, period: Duration): Boolean
    fun remove(key: String)
    fun save(key: String)
}
