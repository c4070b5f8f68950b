/*
 * Holds one reused composable that draws the filled search icon, with a fixed, untranslated
 * content description of search for accessibility services.
 */
package com.dorrodor.socuslugi.ui.apply.step1

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal object DepartmentScreenComposables {
    val lambda1: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = "search")
    }
}
