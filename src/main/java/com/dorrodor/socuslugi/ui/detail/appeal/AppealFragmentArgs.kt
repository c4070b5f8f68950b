/*
 * Carries the one required UUID navigation argument for the appeal screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "id". Each writer and reader picks a storage
 * path by checking whether UUID is Parcelable or Serializable. UUID is Serializable and not
 * Parcelable, so the Serializable branches are the ones taken. Both readers throw
 * IllegalArgumentException when "id" is absent or maps to null, so any caller building the
 * arguments by hand must store a non-null UUID under that key.
 */
package com.dorrodor.socuslugi.ui.detail.appeal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class AppealFragmentArgs(
    val id: UUID
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("id", this.id as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("id", this.id as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            // The nullable casts only pick the type argument for set, and the stored object is the
            // same id.
            result.set("id", this.id as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.set("id", this.id as Serializable?)
        } else {
            throw UnsupportedOperationException(UUID::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppealFragmentArgs {
            // The class loader is set before any read so the stored value is deserialized with
            // this app's classes.
            bundle.setClassLoader(AppealFragmentArgs::class.java.classLoader)
            val __id : UUID?
            if (bundle.containsKey("id")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    // bundle.get returns Any?, so a non-UUID value stored under "id" makes this
                    // cast throw ClassCastException instead of the null check below.
                    __id = bundle.get("id") as UUID?
                    if (__id == null) {
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UUID::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return AppealFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppealFragmentArgs {
            val __id : UUID?
            if (savedStateHandle.contains("id")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    // The expected type UUID? comes from the declaration of __id, and a value of
                    // another type fails on this assignment.
                    __id = savedStateHandle["id"]
                    if (__id == null) {
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UUID::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // Every other path has thrown by now, so __id is assigned and smart-cast to non-null
            // UUID for the constructor.
            return AppealFragmentArgs(__id)
        }
    }
}
