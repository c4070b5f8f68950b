/*
 * Creates an AutoClearedValue bound to the receiver fragment.
 */
package com.dorrodor.socuslugi.data.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
