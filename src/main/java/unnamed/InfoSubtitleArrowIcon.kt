/*
 * Works like the card arrow icon, but the content description starts with the headline, e.g.
 * headline "Details" while collapsed gives "Details down". Reading expanded.value inside the
 * composable makes it recompose when the state toggles.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class InfoSubtitleArrowIcon(private val headline: String, private val expanded: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.KeyboardArrowDown,
            contentDescription = "$headline ${if (expanded.value) "up" else "down"}"
        )
    }
}
