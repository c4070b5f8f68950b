/*
 * Turns ConnectivityManager callbacks and queries into Kotlin flows and booleans, and answers a
 * location-enabled check through LocationManagerCompat. networkStatus follows the default network
 * and reduces its capabilities to one of three statuses. transportFlow tracks whether any network
 * of a given transport exists. The synchronous checks read the active network's capabilities at
 * the moment of the call. Both flows are cold, so each collector registers its own callback, and
 * the callback is unregistered when that collector is cancelled.
 */
package ru.dorrodor.base.actions

import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * State of the device shared by the features: network connection and location settings.
 */
class AppRepository(
    private val connectivityManager: ConnectivityManager,
    private val locationManager: LocationManager
) {

    /**
     * Ok, Vpn or NoConnected, following the default network; the current state comes first.
     */
    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        // The callback runs on a ConnectivityManager thread, and trySend hands each value to the
        // flow's channel without ever blocking that thread.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(capabilities.toNetworkStatus())
            }

            // Losing the default network reports NoConnected at once, and any replacement network
            // then arrives through onCapabilitiesChanged.
            override fun onLost(network: Network) {
                trySend(NetworkStatus.NoConnected)
            }
        }
        // The current status is sent before registration so that collectors get a value even if no
        // callback ever fires. If the callback then reports the same status, distinctUntilChanged
        // drops the repeat.
        trySend(currentCapabilities().toNetworkStatus())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the callbackFlow open until the collector stops, then unregisters the
        // callback. Without it, callbackFlow would fail as soon as this block returned.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * The == true comparison maps a null result, which means there is no active network or no
     * capabilities, to false.
     */
    fun isConnect(): Boolean =
        currentCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isWifi(): Boolean =
        currentCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    fun isCellular(): Boolean =
        currentCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    /**
     * true while some Wi-Fi network is available, false once the last one is lost.
     */
    fun getStatusWifiFlow(): Flow<Boolean> = transportFlow(NetworkCapabilities.TRANSPORT_WIFI)

    /**
     * true while some cellular network is available, false once the last one is lost.
     */
    fun getStatusCellularFlow(): Flow<Boolean> = transportFlow(NetworkCapabilities.TRANSPORT_CELLULAR)

    /**
     * Whether location is switched on in the device settings.
     */
    fun isGeoEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    /**
     * Returns null when there is no active network or when the platform returns no capabilities
     * for it.
     */
    private fun currentCapabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    /**
     * The internet check comes first, so a VPN network without the INTERNET capability counts as
     * NoConnected. For example, Wi-Fi plus VPN with INTERNET gives Vpn, Wi-Fi alone with INTERNET
     * gives Ok, and a null value gives NoConnected.
     */
    private fun NetworkCapabilities?.toNetworkStatus(): NetworkStatus = when {
        this == null || !hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetworkStatus.NoConnected
        hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkStatus.Vpn
        else -> NetworkStatus.Ok
    }

    private fun transportFlow(transport: Int): Flow<Boolean> = callbackFlow {
        // Several networks of one transport can be up at once, so the set tracks them by Network.
        // Losing one network then reports false only when none are left.
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                networks -= network
                // Example: with Wi-Fi networks A and B available, losing A leaves {B} and sends
                // true, which distinctUntilChanged swallows; losing B then leaves an empty set and
                // sends false.
                trySend(networks.isNotEmpty())
            }
        }
        val request = NetworkRequest.Builder()
            .addTransportType(transport)
            .build()
        // Nothing is sent before this call, so if no matching network ever becomes available, the
        // flow emits no value at all.
        connectivityManager.registerNetworkCallback(request, callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
