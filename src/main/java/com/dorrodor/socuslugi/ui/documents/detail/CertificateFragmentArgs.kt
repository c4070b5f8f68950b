/*
 * Converts the certificate screen's single argument between the typed object and the two
 * containers navigation hands it over in, a Bundle and a SavedStateHandle, both keyed by "id".
 * Writing never fails. Reading from either container throws IllegalArgumentException when the key
 * is absent or holds null, so a built instance always carries a non-null id.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the certificate screen: one required, non-null document id under "id".
 */
data class CertificateFragmentArgs(
    val id: String
) : NavArgs {
    /**
     * Round trip: fromBundle(CertificateFragmentArgs("42").toBundle()) returns an instance equal
     * to the original, because data class equality compares id.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    /**
     * Same key as toBundle, so fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificateFragmentArgs {
            // Set before any read so the bundle unparcels its contents with the app's class
            // loader.
            bundle.classLoader = CertificateFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CertificateFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CertificateFragmentArgs {
            // contains separates a missing key, which is an error with no default to fall back on,
            // from a key present but mapped to null, which is rejected just after the read.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CertificateFragmentArgs(__id)
        }
    }
}
