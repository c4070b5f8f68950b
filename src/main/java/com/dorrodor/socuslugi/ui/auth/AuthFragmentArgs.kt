/*
 * Carries the three optional string arguments of the auth screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same fixed keys.
 */
package com.dorrodor.socuslugi.ui.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuthFragmentArgs(
    val region: String? = null,
    val authUrl: String? = null,
    val apiBaseUrl: String? = null
) : NavArgs {
    /**
     * Every field is written even when null, so a round trip through fromBundle gives back an
     * equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("region", this.region)
        result.putString("authUrl", this.authUrl)
        result.putString("apiBaseUrl", this.apiBaseUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["region"] = this.region
        result["authUrl"] = this.authUrl
        result["apiBaseUrl"] = this.apiBaseUrl
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs {
            // Sets the class loader before any read, because unparcelling the bundle uses it.
            bundle.classLoader = AuthFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both yield null, so no argument is
            // ever required.
            return AuthFragmentArgs(
                region = if (bundle.containsKey("region")) bundle.getString("region") else null,
                authUrl = if (bundle.containsKey("authUrl")) bundle.getString("authUrl") else null,
                apiBaseUrl = if (bundle.containsKey("apiBaseUrl")) bundle.getString("apiBaseUrl") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthFragmentArgs {
            // Applies the same key rules as fromBundle, reading from the handle instead.
            return AuthFragmentArgs(
                region = if (savedStateHandle.contains("region")) savedStateHandle.get<String?>("region") else null,
                authUrl = if (savedStateHandle.contains("authUrl")) savedStateHandle.get<String?>("authUrl") else null,
                apiBaseUrl = if (savedStateHandle.contains("apiBaseUrl")) savedStateHandle.get<String?>("apiBaseUrl") else null
            )
        }
    }
}
