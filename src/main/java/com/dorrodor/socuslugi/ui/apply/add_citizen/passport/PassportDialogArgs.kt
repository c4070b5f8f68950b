/*
 * Carries one required UUID, citizenId, under the key "citizenId" in either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back. Each path chooses Parcelable or Serializable storage by
 * checking at runtime which interface UUID implements. java.util.UUID is Serializable, so it is
 * stored with putSerializable or set.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class PassportDialogArgs(
  val citizenId: UUID,
) : NavArgs {
  /**
   * Round trip: PassportDialogArgs(id).toBundle() passed to fromBundle gives an object equal to
   * the original, because data-class equality compares only citizenId.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("citizenId", this.citizenId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("citizenId", this.citizenId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("citizenId", this.citizenId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("citizenId", this.citizenId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PassportDialogArgs {
      // Points deserialization of stored values at this class's loader before anything is read
      // from the bundle.
      bundle.setClassLoader(PassportDialogArgs::class.java.classLoader)
      val __citizenId : UUID?
      if (bundle.containsKey("citizenId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          // bundle.get returns Any?, so a value of another type under this key fails here with
          // ClassCastException.
          __citizenId = bundle.get("citizenId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is still rejected, because citizenId is non-null.
        if (__citizenId == null) {
          throw IllegalArgumentException("Argument \"citizenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"citizenId\" is missing and does not have an android:defaultValue")
      }
      return PassportDialogArgs(__citizenId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassportDialogArgs {
      val __citizenId : UUID?
      if (savedStateHandle.contains("citizenId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __citizenId = savedStateHandle.get<UUID?>("citizenId")
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__citizenId == null) {
          throw IllegalArgumentException("Argument \"citizenId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"citizenId\" is missing and does not have an android:defaultValue")
      }
      return PassportDialogArgs(__citizenId)
    }
  }
}
