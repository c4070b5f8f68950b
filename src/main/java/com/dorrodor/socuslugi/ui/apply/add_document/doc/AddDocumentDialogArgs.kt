/*
 * Carries the single required DocumentType argument, stored under the "type" key, to and from a
 * Bundle or a SavedStateHandle. The writers use reflection on DocumentType to choose between
 * storing it as Parcelable or as Serializable. The readers accept either form and cast the value
 * back. All four methods use the same "type" key, so changing it in only one place breaks the
 * round trip. A DocumentType that is neither Parcelable nor Serializable makes every method throw
 * UnsupportedOperationException. A missing or null value makes the readers throw
 * IllegalArgumentException.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddDocumentDialogArgs(
  val type: DocumentType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. An enum
    // reaches the Serializable branch because every enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order as toBundle, so a value written here has the same form as one
   * written there.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDocumentDialogArgs {
      // The class loader is set before reading, so a Parcelable value can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(AddDocumentDialogArgs::class.java.classLoader)
      val __type : DocumentType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one cast covers
          // both branches.
          __type = bundle.get("type") as DocumentType?
        } else {
          throw UnsupportedOperationException(DocumentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, which keeps the non-null
        // type property valid.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return AddDocumentDialogArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDocumentDialogArgs {
      // Follows the same checks and exceptions as fromBundle, but has no class loader step.
      val __type : DocumentType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
          __type = savedStateHandle.get<DocumentType?>("type")
        } else {
          throw UnsupportedOperationException(DocumentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return AddDocumentDialogArgs(__type)
    }
  }
}
