/*
 * Adapts an owner-producing lambda to Function0; each invoke calls that lambda again and caches
 * nothing.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Класс - продюсер для получения [ViewModelStoreOwner]
 */
public class ChatFragmentStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
