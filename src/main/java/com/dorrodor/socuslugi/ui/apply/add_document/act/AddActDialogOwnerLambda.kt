/*
 * Wraps another producer and returns whatever ViewModelStoreOwner it yields, calling it again on
 * every invocation.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import androidx.lifecycle.ViewModelStoreOwner

class AddActDialogOwnerLambda(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
