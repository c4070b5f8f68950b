/*
 * Supplies an ILocationService; implementations pick which backend to return.
 */
package ru.dorrodor.geobase

interface IServiceLocationFactory {
    fun getService(): ILocationService
}
