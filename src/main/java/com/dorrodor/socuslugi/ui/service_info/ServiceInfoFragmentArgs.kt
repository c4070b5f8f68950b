/*
 * Passes a service's id and title to its screen under the keys "id" and "title", through either a
 * Bundle or a SavedStateHandle. The writers store both strings as they are. The readers check id
 * before title and throw IllegalArgumentException as soon as one is absent or null. As a result,
 * toBundle followed by fromBundle gives back an equal object, and both properties are never null.
 */
package com.dorrodor.socuslugi.ui.service_info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the service passport screen: the service id and its title, both
 * required and not null.
 */
data class ServiceInfoFragmentArgs(
    val id: String,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInfoFragmentArgs {
            // Sets the class loader on the caller's bundle before reading, so the passed bundle is
            // changed as a side effect.
            bundle.classLoader = ServiceInfoFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ServiceInfoFragmentArgs(__id, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceInfoFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                // The typed get is an unchecked cast, so a value under "id" that is not a string
                // throws ClassCastException here, not the null-value error the Bundle path gives.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ServiceInfoFragmentArgs(__id, __title)
        }
    }
}
