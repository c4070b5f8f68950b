/*
 * Renders a FrguItem tree in Compose. A node with no attrs, props or children becomes one InfoItem
 * row. Any other node becomes an InfoSubtitle whose single content lambda lists, in order: the
 * text if it is not blank, each attr as a line, each prop as a row, and then each child rendered
 * the same way.
 */
package com.dorrodor.socuslugi.ui.service_info

import androidx.compose.runtime.Composable
import com.dorrodor.socuslugi.domain.models.frgu.FrguItem
import unnamed.InfoItem
import unnamed.InfoSubtitle
import unnamed.InfoText

@Composable
fun FrguItem.ToCompose() {
    // A node with no attrs, props or children is shown as a flat name/value row; missing name or
    // text becomes an empty string.
    if (this.attrs.isEmpty() && this.props.isEmpty() && this.items.isEmpty()) {
        InfoItem(
            title = this.name ?: "",
            subtitle = this.text ?: "",
        )
    } else {
        InfoSubtitle(
            title = this.name ?: "-",
            items = listOf<@Composable () -> Unit>({
                // Blank text is skipped here, not only null text, unlike the flat row above, which
                // shows whatever text it has.
                if (!this.text.isNullOrBlank()) {
                    InfoText(text = this.text)
                }
                // Numbering is one-based: the first attr shows as "1 name", otherwise a bullet
                // prefix is used.
                this.attrs.forEachIndexed { i, attr ->
                    if (this.isAttrsNumbered) {
                        InfoText(text = "${i + 1} ${attr.name}")
                    } else {
                        InfoText(text = "•" + " " + "${attr.name}")
                    }

                }
                this.props.forEach { prop ->
                    InfoItem(
                        title = prop.name ?: "-",
                        subtitle = prop.value ?: "-",
                    )
                }
                // Children render recursively inside the parent's expandable body, so nesting
                // depth follows the data.
                this.items.forEach { item ->
                    item.ToCompose()
                }
            })
        )
    }
}
