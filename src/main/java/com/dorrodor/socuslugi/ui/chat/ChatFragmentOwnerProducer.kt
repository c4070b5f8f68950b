/*
 * Returns the fragment it was built with, unchanged, every time it is invoked.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.fragment.app.Fragment

/**
 * Класс - продюсер для создания [ViewModelStoreOwner]
 */
public class ChatFragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
