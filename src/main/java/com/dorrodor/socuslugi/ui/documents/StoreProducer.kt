/*
 * Returns the owner's ViewModelStore, and the first call resolves the lazy owner.
 */
package com.dorrodor.socuslugi.ui.documents

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore

}
