/*
 * Closed set of three connection states: Ok, Vpn and NoConnected.
 */
package ru.dorrodor.base.actions

sealed class NetworkStatus {
    data object Ok : NetworkStatus()
    data object Vpn : NetworkStatus()
    data object NoConnected : NetworkStatus()
}
