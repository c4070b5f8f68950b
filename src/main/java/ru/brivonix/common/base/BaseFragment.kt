/*
 * Adds a required layout id and an abstract binding to BaseComposeFragment, so view-based screens
 * get the same event handling as Compose ones.
 */
package ru.brivonix.common.base

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.ViewStateBase

/**
 * Base for the screens built from a layout; the subclass binds the layout's views in binding.
 */
abstract class BaseFragment<VM : BaseViewModel<out ViewStateBase>>(
    @LayoutRes layout: Int
) : BaseComposeFragment<VM>(layout) {

    protected abstract val binding: ViewBinding
}
