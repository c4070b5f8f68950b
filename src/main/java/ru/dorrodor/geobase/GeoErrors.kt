/*
 * Location failures as Throwables, usable as Result failures: permission or timeout.
 */
package ru.dorrodor.geobase

sealed class GeoErrors : Throwable() {
    data object PermissionError : GeoErrors()
    data object Timeout : GeoErrors()
}
