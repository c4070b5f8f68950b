/*
 * Supplies the CreationExtras used to create the address dialog's view model, preferring an
 * explicit producer and otherwise falling back to the owner's defaults.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AddressDialogViewModelsExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer result returns at once, so the lazy owner is never resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner: ViewModelStoreOwner = ownerLazy.value
        // Owners without default factory support yield CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
