/*
 * Draws a down-arrow icon for an expandable card; the glyph stays the same, and only its content
 * description switches between "up" and "down" with the shared expanded state.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class InfoCardArrowIcon(private val expanded: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.KeyboardArrowDown,
            contentDescription = if (expanded.value) "up" else "down"
        )
    }
}
