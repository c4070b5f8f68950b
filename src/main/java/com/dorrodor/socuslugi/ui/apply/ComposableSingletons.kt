/*
 * Holds fixed composable content, kept as stored lambdas, for a submit-button label, a close icon,
 * and back and next navigation rows, with text read from string resources when composed.
 */
package com.dorrodor.socuslugi.ui.apply

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R

/**
 * Each value is created once, when the object is first used, so every caller gets the same lambda
 * instance across recompositions.
 */
object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.submit_application)
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "close")
    }

    /**
     * The RowScope receiver means this must be passed as the content of a Row-based slot; the gray
     * left arrow comes before the label.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_left),
            contentDescription = "back",
            tint = Color.Gray
        )

        Text(
            text = stringResource(R.string.back),
            color = Color.Gray
        )
    }

    /**
     * Mirrors lambda3 with the label first, so the gray right arrow sits at the trailing end.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.next), color = Color.Gray)

        Icon(
            painterResource(R.drawable.ic_arrow_right),
            contentDescription = "next",
            tint = Color.Gray
        )
    }
}
