/*
 * Groups build-time settings such as identity, endpoints, keys and version.
 */
package ru.brivonix.common.domain

data class BuildEsiaInfo(
    val applicationId: String,
    val applicationName: String,
    val debug: Boolean,
    val isRegionsExtended: Boolean,
    val redirectUri: String,
    val regionUrl: String,
    val apiUrl: String,
    val rustoreApiKey: String,
    val versionName: String,
    val versionCode: Int,
    val mapkitKey: String,
    val metricKey: String,
){
    /**
     * Set once at construction: debug=true gives "development", otherwise "production"; as a body
     * property it is left out of equals, hashCode and copy.
     */
    val environment: String = if (debug) "development" else "production"
}
