/*
 * Holds a process-wide, mutable version name, empty until something assigns it.
 */
package ru.brivonix.common

object InitMediator {
    var VERSION_NAME: String = ""
}
