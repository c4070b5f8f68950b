/*
 * Forwards each call to ownerProducer and returns its result unchanged; nothing is cached here, so
 * any caching must happen in the caller.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AddressDialogViewModelsOwner(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
