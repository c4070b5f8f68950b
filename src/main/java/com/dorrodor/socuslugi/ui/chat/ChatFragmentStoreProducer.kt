/*
 * Yields the ViewModelStore of the lazily resolved owner; the first invoke forces the Lazy to
 * create that owner.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ChatFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
