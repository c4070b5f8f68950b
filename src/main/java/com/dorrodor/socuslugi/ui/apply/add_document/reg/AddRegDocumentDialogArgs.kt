/*
 * Holds the one required argument of the registration-document dialog, the citizenId string, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "citizenId". Both readers
 * throw IllegalArgumentException when the key is absent or holds null, so an instance never
 * carries a null id.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddRegDocumentDialogArgs(
  val citizenId: String
) : NavArgs {
  /**
   * The key must match the one read by fromBundle and by AddRegDocumentViewModel's
   * savedStateHandle lookup.
   */
  fun toBundle(): Bundle = Bundle().apply {
    putString("citizenId", this@AddRegDocumentDialogArgs.citizenId)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("citizenId", this@AddRegDocumentDialogArgs.citizenId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddRegDocumentDialogArgs {
      bundle.setClassLoader(AddRegDocumentDialogArgs::class.java.classLoader)
      val __citizenId : String?
      if (bundle.containsKey("citizenId")) {
        __citizenId = bundle.getString("citizenId")
        // A key that is present but holds null is rejected just like a missing key.
        if (__citizenId == null) {
          throw IllegalArgumentException("Argument \"citizenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"citizenId\" is missing and does not have an android:defaultValue")
      }
      return AddRegDocumentDialogArgs(__citizenId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddRegDocumentDialogArgs {
      val __citizenId : String?
      if (savedStateHandle.contains("citizenId")) {
        // Unlike fromBundle, no class loader is set, and the value is read straight from the
        // handle.
        __citizenId = savedStateHandle["citizenId"]
        if (__citizenId == null) {
          throw IllegalArgumentException("Argument \"citizenId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"citizenId\" is missing and does not have an android:defaultValue")
      }
      return AddRegDocumentDialogArgs(__citizenId)
    }
  }
}
