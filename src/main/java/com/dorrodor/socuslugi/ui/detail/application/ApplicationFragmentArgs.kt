/*
 * Carries four nullable string arguments for a navigation destination and converts them to and
 * from a Bundle or a SavedStateHandle under the same four keys. toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle. When reading, a key must be present, but
 * the value stored under it may be null.
 */
package com.dorrodor.socuslugi.ui.detail.application

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field may be null, and a null value survives a round trip because its key is still
 * written.
 */
data class ApplicationFragmentArgs(
    val title: String?,
    val date: String?,
    val subtitle: String?,
    val division: String?,

) : NavArgs {
    /**
     * Writes all four keys even when a value is null, so fromBundle later finds each key and
     * returns null for it instead of throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        result.putString("subtitle", this.subtitle)
        result.putString("division", this.division)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle with identical results.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["date"] = this.date
        result["subtitle"] = this.subtitle
        result["division"] = this.division
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationFragmentArgs {
            // Sets the class loader before any read, because Bundle uses this loader when it
            // unparcels its contents.
            bundle.classLoader = ApplicationFragmentArgs::class.java.classLoader
            // Only the presence of the key matters: a key mapped to null yields null, and a
            // missing key throws. Keys are checked in the order title, date, subtitle, division,
            // so the exception names the first one that is absent.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __division : String?
            if (bundle.containsKey("division")) {
                __division = bundle.getString("division")
            } else {
                throw IllegalArgumentException("Required argument \"division\" is missing and does not have an android:defaultValue")
            }
            // The constructor arguments follow the declaration order, which is title, date,
            // subtitle, division.
            return ApplicationFragmentArgs(__title, __date, __subtitle, __division)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationFragmentArgs {
            // contains tests only for the key, so a stored null passes this check and is returned
            // as null. This mirrors fromBundle, which checks keys in the same order.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (savedStateHandle.contains("date")) {
                __date = savedStateHandle["date"]
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __division : String?
            if (savedStateHandle.contains("division")) {
                __division = savedStateHandle["division"]
            } else {
                throw IllegalArgumentException("Required argument \"division\" is missing and does not have an android:defaultValue")
            }
            return ApplicationFragmentArgs(__title, __date,__subtitle, __division)
        }
    }
}
