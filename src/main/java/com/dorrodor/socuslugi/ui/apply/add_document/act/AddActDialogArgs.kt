/*
 * Carries the eight navigation arguments of the add-act dialog and converts them to and from a
 * Bundle and a SavedStateHandle. Each conversion uses the property name as the key, so toBundle
 * output read by fromBundle, or toSavedStateHandle output read by fromSavedStateHandle, gives back
 * an equal object. Both readers treat every argument as required. They check keys in declaration
 * order and throw IllegalArgumentException at the first one that is missing or null, so a partly
 * filled object is never built.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * There are seven String properties and one Boolean, isScanRequired. Both factory methods call the
 * constructor by position, so swapping two String properties would still compile but would
 * silently mix their values.
 */
data class AddActDialogArgs(
  val typeId: String,
  val resultId: String,
  val questionId: String,
  val answerId: String,
  val citizenId: String,
  val typeName: String,
  val isScanRequired: Boolean,
  val qTypeId: String
) : NavArgs {
    /**
     * Writes every property under a key equal to its name, with isScanRequired stored as a
     * primitive boolean and the rest as strings. These keys must stay identical to the ones
     * fromBundle reads, or the round trip fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("typeId", this.typeId)
        result.putString("resultId", this.resultId)
        result.putString("questionId", this.questionId)
        result.putString("answerId", this.answerId)
        result.putString("citizenId", this.citizenId)
        result.putString("typeName", this.typeName)
        result.putBoolean("isScanRequired", this.isScanRequired)
        result.putString("qTypeId", this.qTypeId)
        return result
    }

    /**
     * Uses the same keys as toBundle, stored in a fresh SavedStateHandle that fromSavedStateHandle
     * can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("typeId", this.typeId)
        result.set("resultId", this.resultId)
        result.set("questionId", this.questionId)
        result.set("answerId", this.answerId)
        result.set("citizenId", this.citizenId)
        result.set("typeName", this.typeName)
        result.set("isScanRequired", this.isScanRequired)
        result.set("qTypeId", this.qTypeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddActDialogArgs {
            // This is set before any read so that values needing unparcelling load with this app's
            // class loader. Note that it changes the class loader of the caller's own bundle.
            bundle.classLoader = AddActDialogArgs::class.java.classLoader
            // Each string goes through the same two checks, and a missing key and a key mapped to
            // null fail with different messages. Bundle.getString also returns null when the
            // stored value is not a String, so a wrong type is reported as a null value.
            val __typeId : String?
            if (bundle.containsKey("typeId")) {
                __typeId = bundle.getString("typeId")
                if (__typeId == null) {
                    throw IllegalArgumentException("Argument \"typeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Checking containsKey first separates a missing argument from one passed as null.
                // Reading alone could not tell them apart, since getString returns null in both
                // cases.
                throw IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue")
            }
            val __resultId : String?
            if (bundle.containsKey("resultId")) {
                __resultId = bundle.getString("resultId")
                if (__resultId == null) {
                    throw IllegalArgumentException("Argument \"resultId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultId\" is missing and does not have an android:defaultValue")
            }
            val __questionId : String?
            if (bundle.containsKey("questionId")) {
                __questionId = bundle.getString("questionId")
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
            }
            val __answerId : String?
            if (bundle.containsKey("answerId")) {
                __answerId = bundle.getString("answerId")
                if (__answerId == null) {
                    throw IllegalArgumentException("Argument \"answerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerId\" is missing and does not have an android:defaultValue")
            }
            val __citizenId : String?
            if (bundle.containsKey("citizenId")) {
                __citizenId = bundle.getString("citizenId")
                if (__citizenId == null) {
                    throw IllegalArgumentException("Argument \"citizenId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"citizenId\" is missing and does not have an android:defaultValue")
            }
            val __typeName : String?
            if (bundle.containsKey("typeName")) {
                __typeName = bundle.getString("typeName")
                if (__typeName == null) {
                    throw IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeName\" is missing and does not have an android:defaultValue")
            }
            // A primitive Boolean needs no null check, so only a missing key is rejected.
            // getBoolean returns false when the key holds no boolean, so a key stored with a
            // non-boolean value yields isScanRequired = false rather than an error.
            val __isScanRequired : Boolean
            if (bundle.containsKey("isScanRequired")) {
                __isScanRequired = bundle.getBoolean("isScanRequired")
            } else {
                throw IllegalArgumentException("Required argument \"isScanRequired\" is missing and does not have an android:defaultValue")
            }
            val __qTypeId : String?
            if (bundle.containsKey("qTypeId")) {
                __qTypeId = bundle.getString("qTypeId")
                if (__qTypeId == null) {
                    throw IllegalArgumentException("Argument \"qTypeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qTypeId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position in constructor order, with __typeName sixth, the
            // Boolean seventh and __qTypeId last.
            return AddActDialogArgs(__typeId, __resultId, __questionId, __answerId, __citizenId, __typeName,
                    __isScanRequired, __qTypeId)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. It sets no class loader and reads each value
         * with a typed get whose type is inferred from the target variable.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddActDialogArgs {
            // A key that is present but stored with a null value passes the contains check and is
            // then rejected by the null check, with a different message than a missing key.
            val __typeId : String?
            if (savedStateHandle.contains("typeId")) {
                __typeId = savedStateHandle["typeId"]
                if (__typeId == null) {
                    throw IllegalArgumentException("Argument \"typeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue")
            }
            val __resultId : String?
            if (savedStateHandle.contains("resultId")) {
                __resultId = savedStateHandle["resultId"]
                if (__resultId == null) {
                    throw IllegalArgumentException("Argument \"resultId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultId\" is missing and does not have an android:defaultValue")
            }
            val __questionId : String?
            if (savedStateHandle.contains("questionId")) {
                __questionId = savedStateHandle["questionId"]
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
            }
            val __answerId : String?
            if (savedStateHandle.contains("answerId")) {
                __answerId = savedStateHandle["answerId"]
                if (__answerId == null) {
                    throw IllegalArgumentException("Argument \"answerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerId\" is missing and does not have an android:defaultValue")
            }
            val __citizenId : String?
            if (savedStateHandle.contains("citizenId")) {
                __citizenId = savedStateHandle["citizenId"]
                if (__citizenId == null) {
                    throw IllegalArgumentException("Argument \"citizenId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"citizenId\" is missing and does not have an android:defaultValue")
            }
            val __typeName : String?
            if (savedStateHandle.contains("typeName")) {
                __typeName = savedStateHandle["typeName"]
                if (__typeName == null) {
                    throw IllegalArgumentException("Argument \"typeName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeName\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, the Boolean is read as nullable because the handle can hold null
            // under a present key. Such a null is rejected here instead of defaulting to false.
            val __isScanRequired : Boolean?
            if (savedStateHandle.contains("isScanRequired")) {
                __isScanRequired = savedStateHandle["isScanRequired"]
                if (__isScanRequired == null) {
                    throw IllegalArgumentException("Argument \"isScanRequired\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isScanRequired\" is missing and does not have an android:defaultValue")
            }
            val __qTypeId : String?
            if (savedStateHandle.contains("qTypeId")) {
                __qTypeId = savedStateHandle["qTypeId"]
                if (__qTypeId == null) {
                    throw IllegalArgumentException("Argument \"qTypeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qTypeId\" is missing and does not have an android:defaultValue")
            }
            // Uses the same positional order as the fromBundle result, so both readers build equal
            // objects from equal keys and values.
            return AddActDialogArgs(__typeId, __resultId, __questionId, __answerId, __citizenId, __typeName,
                    __isScanRequired, __qTypeId)
        }
    }
}
