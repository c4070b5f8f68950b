/*
 * Supplies the CreationExtras used when building a view model: extras from extrasProducer win,
 * otherwise the owner's default extras when it provides them, otherwise CreationExtras.Empty.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class AddActDialogExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The lazy owner is consulted only when extrasProducer is null or returns null, so explicit
     * extras avoid resolving it.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
}
