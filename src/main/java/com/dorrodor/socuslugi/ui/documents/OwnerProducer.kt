/*
 * Casts the wrapped producer's result, so a null or non-owner result throws.
 */
package com.dorrodor.socuslugi.ui.documents

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke() :ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
