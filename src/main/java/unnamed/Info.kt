/*
 * Provides reusable Compose building blocks for labelled information: collapsible blocks that lay
 * out a list of composable items, and a text element that renders HTML or plain text with
 * clickable web, email and phone links. InfoItem pairs a title with InfoText. InfoCard, InfoGroup
 * and InfoSubtitle share one pattern: a saved boolean flipped by an arrow button drives both an
 * animated arrow rotation and whether the item lambdas are invoked, in list order. InfoText hosts
 * a MaterialTextView through AndroidView, maps the Compose style to a Material text appearance
 * with toResStyle and links phone numbers with NUMBER_PHONE_PATTERN.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import com.google.android.material.textview.MaterialTextView
import java.util.regex.Pattern
import ru.brivonix.common.R
import ru.brivonix.common.compose.Subtitle
import com.google.android.material.R as MaterialR

/**
 * Shared insets: hPadding pads the InfoCard column and the InfoGroup title, and vPadding spaces
 * the non-flat InfoGroup card above and below.
 */
val hPadding = 16.dp
val vPadding = 8.dp

/**
 * Stacks the title over the subtitle, which goes through InfoText so that links in it become
 * clickable unless linkify is false.
 */
@Composable
fun InfoItem(
    modifier: Modifier = Modifier,
    title: String = "title",
    subtitle: String = "subtitle",
    linkify: Boolean = true,
) {
    // A blank or whitespace-only subtitle drops the whole item, title included, so callers can
    // pass optional values without checking them first.
    if (subtitle.isNotBlank()) {
        Column(modifier = modifier.fillMaxWidth()) {
            Subtitle(text = title, style = MaterialTheme.typography.body2)
            InfoText(text = subtitle, style = MaterialTheme.typography.subtitle1, linkify = linkify)
        }
    }
}

/**
 * The card starts collapsed, showing only the headline row until the arrow is tapped;
 * rememberSaveable keeps the open state across configuration changes.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    headline: String = "Заголовок",
    verticalSpace: Dp = 16.dp,
    items: List<@Composable () -> Unit> = listOf(),
) {
    val isVisible = rememberSaveable { mutableStateOf(false) }
    // Open means 180 degrees, so the down arrow then points up; animateFloatAsState eases between
    // 0 and 180 instead of jumping.
    val rotateState by animateFloatAsState(targetValue = if (isVisible.value) 180f else 0f)

    Card(
        modifier = modifier.padding(bottom = 4.dp),
        shape = RoundedCornerShape(0.dp),
        elevation = 8.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = hPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(verticalSpace)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The weights 0.79, 0.01 and 0.2 sum to 1, so on a 400 dp wide row the headline
                // gets about 316 dp, the spacer 4 dp and the button box 80 dp.
                Text(
                    text = headline,
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier
                        .weight(0.79f)
                        .align(Alignment.CenterVertically),
                )
                Spacer(
                    modifier = Modifier
                        .weight(0.01f)
                        .align(Alignment.CenterVertically)
                )
                Box(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The content description follows the state, reading "up" when open and "down"
                    // when closed.
                    IconButton(
                        onClick = {
                            isVisible.value = !isVisible.value
                        },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .rotate(rotateState),
                        content = {
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = if (isVisible.value) "up" else "down"
                            )
                        }
                    )
                }
            }

            // Items are children of the spaced column, so verticalSpace also separates the
            // headline row from the first item; an empty list gives a card that toggles but shows
            // no body.
            if (isVisible.value) {
                items.forEach {
                    it.invoke()
                }
            }
        }
    }
}

/**
 * Unlike InfoCard and InfoSubtitle, the group starts expanded. When flat is true the body is a
 * padded column; otherwise the same column sits inside a square, elevated card.
 */
@Composable
fun InfoGroup(
    modifier: Modifier = Modifier,
    title: String = "title",
    content: @Composable (() -> Unit)? = null,
    items: List<@Composable () -> Unit> = listOf(),
    flat: Boolean = false,
    verticalSpace: Dp = 16.dp,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
) {
    val isVisible = rememberSaveable { mutableStateOf(true) }
    val rotateState by animateFloatAsState(
        targetValue = if (isVisible.value) 180f else 0f,
    )

    // With no items and no content nothing is drawn, not even the title.
    if (items.isNotEmpty() || content != null) {
        // animateContentSize animates the height change when the body is shown or hidden.
        Column(modifier = modifier.animateContentSize()) {
            Row {
                Text(
                    text = title,
                    modifier = modifier
                        .padding(horizontal = hPadding)
                        .weight(0.79f)
                        .align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.h5,
                )
                Spacer(
                    modifier = modifier
                        .weight(0.01f)
                        .align(Alignment.CenterVertically)
                )
                Box(
                    modifier = modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically)
                ) {
                    IconButton(
                        onClick = {
                            isVisible.value = !isVisible.value
                        },
                        modifier = modifier
                            .align(Alignment.CenterEnd)
                            .rotate(rotateState),
                        content = {
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = if (isVisible.value) "up" else "down"
                            )
                        }
                    )
                }
            }

            if (isVisible.value) {
                if (flat) {
                    Column(
                        modifier = modifier.padding(
                            horizontal = horizontalPadding,
                            vertical = verticalPadding,
                        ),
                        verticalArrangement = Arrangement.spacedBy(verticalSpace)
                    ) {
                        // The content lambda, when given, comes before the items, and both share
                        // the same spacing.
                        content?.invoke()
                        items.forEach { it.invoke() }
                    }
                } else {
                    // Elevation 8 dp and zero corner radius match the look of InfoCard.
                    Card(
                        modifier = modifier
                            .padding(vertical = vPadding),
                        shape = RoundedCornerShape(0.dp),
                        elevation = 8.dp,
                    ) {
                        Column(
                            modifier = modifier.padding(
                                horizontal = horizontalPadding,
                                vertical = verticalPadding,
                            ),
                            verticalArrangement = Arrangement.spacedBy(verticalSpace)
                        ) {
                            content?.invoke()
                            items.forEach { it.invoke() }
                        }
                    }
                }

            }
        }
    }
}

/**
 * A lighter collapsible level with a body1 title and no card; it starts collapsed.
 */
@Composable
fun InfoSubtitle(
    modifier: Modifier = Modifier,
    title: String = "title",
    items: List<@Composable () -> Unit> = listOf(
        {
            Text(text = "text1")
        },
        {
            Text(text = "text2")
        },
    ),
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    val rotation by animateFloatAsState(targetValue = if (expanded.value) 180f else 0f)

    // An empty list hides the title and the button as well.
    if (items.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(horizontal = 4.dp)
                .padding(bottom = 4.dp)
        ) {
            Row {
                Text(
                    text = title,
                    style = MaterialTheme.typography.body1,
                    modifier = modifier
                        .weight(0.79f)
                        .align(Alignment.CenterVertically),
                )
                Spacer(
                    modifier = modifier
                        .weight(0.01f)
                        .align(Alignment.CenterVertically)
                )
                Box(
                    modifier = modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically)
                ) {
                    // The arrow's content description is the title itself rather than an up or
                    // down word.
                    IconButton(
                        onClick = {
                            expanded.value = !expanded.value
                        },
                        modifier = modifier
                            .align(Alignment.CenterEnd)
                            .rotate(rotation),
                        content = {
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowDown,
                                contentDescription = title
                            )
                        }
                    )
                }
            }

            if (expanded.value) {
                // Item spacing here is a fixed 8 dp and is not taken from a parameter.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items.forEach {
                        it.invoke()
                    }
                }
            }
        }
    }
}

/**
 * Renders text in a platform MaterialTextView so that Android spans and links work inside Compose.
 */
@Composable
fun InfoText(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    linkify: Boolean = true,
    text: String = "asdfasdf\n+70000000000, +70000000000;+70000000000\nuser@mail.example",
) {
    // A value stringified from null is not shown
    if (text != "null") {
        // If HtmlCompat.fromHtml throws, the raw text is shown without formatting. For example
        // "a\nb" becomes "a<br>b" and shows on two lines, while "<b>a</b>\nb" is passed as is and
        // its newline folds into a space.
        val spannable = try {
            SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    // Plain text keeps its line breaks, which HTML would fold into spaces.
                    if ('<' in text) text else text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        } catch (e: Throwable) {
            SpannableString.valueOf(text)
        }
        // Computed here in composition because toResStyle reads MaterialTheme, which the
        // non-composable update lambda cannot do.
        val resStyle = style.toResStyle()
        // The view is built once in the factory; the text, style and links are set again on each
        // update, so a later change to text or linkify reaches it.
        AndroidView(
            factory = { context -> MaterialTextView(context) },
            update = {
                it.apply {
                    this.text = spannable
                    setTextAppearance(resStyle)
                    // The link colour is set before any links exist, so every span added below
                    // takes it.
                    setLinkTextColor(ContextCompat.getColor(context, R.color.top_login_gradient))
                    if (linkify) {
                        // Web and email links are added first and the phone pattern second, so a
                        // number inside an already linked URL or address stays part of that link.
                        // The mask form drops the links already there, so the HTML's own links are
                        // put back after it.
                        val htmlLinks = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                        // The htmlLinks array was read from spannable, not from the view, so it
                        // still holds the spans that the mask call removes from the view's text.
                        LinkifyCompat.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                        (this.text as? Spannable)?.let { t ->
                            htmlLinks.forEach { t.setSpan(it, spannable.getSpanStart(it), spannable.getSpanEnd(it), 0) }
                        }
                        // Matches become tel: links. The null match filter and transform mean the
                        // matched text, including any asterisks, spaces, brackets or dashes, is
                        // prefixed with the scheme: "8 (912) 345-67-89" matches as 8, space, "(",
                        // 912, ")", space, 345, dash, 67, dash, 89 and links to "tel:8 (912)
                        // 345-67-89". The block before the last seven digits may hold three or
                        // four digits.
                        LinkifyCompat.addLinks(
                            this,
                            NUMBER_PHONE_PATTERN,
                            "tel:",
                            null,
                            null
                        )
                    }
                }
            },
            modifier = modifier.testTag(spannable.toString().trim())
        )
    }
}

/**
 * Maps by equality against the current theme's subtitle1, subtitle2, body1 and body2. A copied
 * style with any change, such as body1 with a larger font size, no longer equals body1 and falls
 * to the Subtitle1 default, as does any other typography entry such as h6.
 */
@Composable
fun TextStyle.toResStyle(): Int {
    return when (this) {
        MaterialTheme.typography.subtitle1 -> MaterialR.style.TextAppearance_MaterialComponents_Subtitle1
        MaterialTheme.typography.subtitle2 -> MaterialR.style.TextAppearance_MaterialComponents_Subtitle2
        MaterialTheme.typography.body1 -> MaterialR.style.TextAppearance_MaterialComponents_Body1
        MaterialTheme.typography.body2 -> MaterialR.style.TextAppearance_MaterialComponents_Body2
        else -> MaterialR.style.TextAppearance_MaterialComponents_Subtitle1
    }
}

// Russian phone numbers, optionally prefixed with masking asterisks
val NUMBER_PHONE_PATTERN: Pattern = Pattern.compile(
    "(\\*+)?((\\+7)|7|8)?[\\s\\-]?\\(?[\\d][0-9]{2,3}\\)?[\\s\\-]?[0-9]{3}[\\s\\-]?[0-9]{2}[\\s\\-]?[0-9]{2}",
    Pattern.MULTILINE
)
