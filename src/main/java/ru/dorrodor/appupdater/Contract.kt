/*
 * Holds the updater's timeout of 5000 ms, the delay that ends each check coroutine.
 */
package ru.dorrodor.appupdater

object Contract {
    val TIMEOUT_MS = 5000L
}
