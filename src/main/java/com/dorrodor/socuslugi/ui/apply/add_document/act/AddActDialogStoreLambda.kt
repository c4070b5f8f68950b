/*
 * Yields the ViewModelStore of the owner held in ownerDelegate, which resolves that owner on first
 * use and reuses it afterwards.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class AddActDialogStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
