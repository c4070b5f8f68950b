/*
 * Holds a value for a fragment property and drops it when the fragment's view lifecycle is
 * destroyed, so it lives only as long as one view. In init it registers an observer for the
 * fragment's onCreate, which watches viewLifecycleOwnerLiveData and adds a destroy observer to
 * each new view lifecycle. Reading before a set or after clearing throws.
 */
package com.dorrodor.socuslugi.data.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null
    val fragment: Fragment

    init {
        this.fragment = fragment
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            _value = null
                        }
                    })
                })
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Null means the value was never set or was cleared by a view's onDestroy.
        return _value?.let { it } ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
