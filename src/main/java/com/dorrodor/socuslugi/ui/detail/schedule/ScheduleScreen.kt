/*
 * Draws the schedule visit screen and its cards as composables that hold no data of their own.
 * ScheduleScreen takes a ViewState and callbacks, renders a top bar and body built by
 * ScheduleScreenTopBar and ScheduleScreenBody, and layers a full-screen photo and a rating dialog
 * on top when their flags allow. The smaller cards (Plans, Note, Rating, DialogRating,
 * SocialWorker) only read their parameters and report edits through lambdas, so the caller's view
 * model owns the data. The exceptions are StarsEstimate and ZoomableImage, which keep remembered
 * local state for the star count and for zoom and pan.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.dorrodor.socuslugi.domain.models.schedule.Plan
import com.dorrodor.socuslugi.domain.models.schedule.Schedule
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.LoaderButton
import com.dorrodor.socuslugi.ui.compose.greenButton
import com.dorrodor.socuslugi.ui.compose.headlineTextStyle
import com.dorrodor.socuslugi.ui.compose.starOrange
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import java.time.LocalDateTime
import kotlin.random.Random
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle
import timber.log.Timber

/**
 * The default state gives preview data only. A caller passes the real state and callbacks.
 */
@Composable
fun ScheduleScreen(
    modifier: Modifier = Modifier,
    state: ScheduleViewModel.ViewState = ScheduleViewModel.ViewState(
        schedule = Schedule(
            beginDate = LocalDateTime.now().plusDays(1),
            rating = 0,
            cNote = "asasdfdf",
            actualBeginDate = LocalDateTime.now().minusDays(1),
            sFullName = "Одыапывап Лрап Оыап",
            sPosition = "Работник",
            sPhone = "88005553535",
            plans = List(1) {
                // Each time the default state is built, completed is chosen at random, so the
                // preview shows either status.
                Plan().copy(
                    title = "sfdgs",
                    completed = Random.nextBoolean()
                )
            }
        ),
        isLoad = true
    ),
    onHideDialog: () -> Unit = {},
    onRefresh: (Boolean) -> Unit = {},
    setNote: (String) -> Unit = {},
    onComment: () -> Unit = {},
    setFullScreen: (Boolean) -> Unit = {},
    setRating: (Int) -> Unit = {},
    setRatingNote: (String) -> Unit = {},
    onEstimate: () -> Unit = {},
    setImageSuccess: (Boolean) -> Unit = {},
    onBack: () -> Unit = {}
) {
    // A pull to refresh calls onRefresh(true). The spinner follows state.isRefresh, so the view
    // model must clear that flag when it finishes.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefresh,
        onRefresh = { onRefresh(true) }
    )
    AppTheme {
        // ScheduleScreenTopBar and ScheduleScreenBody each return a composable lambda that is
        // invoked immediately. The body lambda receives the scaffold's content padding as its
        // argument.
        Scaffold(
            modifier.fillMaxSize(),
            topBar = {
                ScheduleScreenTopBar(onBack)()
            }
        ) {
            // The content gets the same callbacks as the dialog, so rating can be done either
            // inline or in the dialog.
            ScheduleScreenBody(
                prState = pullRefreshState,
                s = state,
                modifier = modifier,
                vSetFullScreen = setFullScreen,
                vSetImageSuccess = setImageSuccess,
                vSetNote = setNote,
                vComment = onComment,
                vSetRating = setRating,
                vSetRatingNote = setRatingNote,
                vEstimate = onEstimate
            )(it)

        }
        // The full-screen image opens only after the photo has loaded. A request made before
        // loading, or after a failed load, shows nothing.
        if (state.isFullScreen && state.isImageSuccess) {
            // Composed inside AppTheme after the Scaffold, so it is drawn above both the top bar
            // and the body.
            FullScreenImage(
                modifier = modifier,
                data = state.dImage,
                onDismiss = { setFullScreen(false) }
            )
        }
        // The rating dialog is drawn on top of the scaffold. Dismissing it by tapping outside or
        // pressing back calls onHideDialog, the same as the "later" button.
        if (state.isShowDialog)
            Dialog(
                onDismissRequest = {
                    onHideDialog()
                }
            ) {
                // ScheduleScreenRatingDialog also returns a lambda, which is invoked at once
                // inside the dialog's own window.
                ScheduleScreenRatingDialog(
                    s = state,
                    vSetRating = setRating,
                    vSetRatingNote = setRatingNote,
                    vEstimate = onEstimate,
                    vHideDialog = onHideDialog
                )()
            }
    }
}

/**
 * Full-screen overlay made of a dimmed scrim, which closes on a tap, back or Escape, with a square
 * zoomable image centred on top of it.
 */
@Composable
private fun FullScreenImage(
    modifier: Modifier = Modifier,
    data: String = "",
    onDismiss: (() -> Unit),
) {
    // The scrim is placed before the image so that it sits underneath. Taps on the image reach the
    // image's transform handler rather than closing the overlay.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        content = {
            Scrim(
                onClose = onDismiss,
                modifier = modifier
            )
            ZoomableImage(
                modifier = modifier.aspectRatio(1f),
                data = data
            )
        }
    )
}

@Composable
private fun Scrim(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // Resolved during composition because the semantics block below is not composable and cannot
    // call stringResource itself.
    val strClose = stringResource(id = R.string.cancel)
    // While the scrim is shown, system back closes the image instead of leaving the screen.
    BackHandler(onBack = onClose)

    // pointerInput is keyed on onClose, so a new callback restarts the tap detector instead of
    // leaving it to call a stale lambda.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(onClose) { detectTapGestures { onClose() } }
            .semantics(mergeDescendants = true) {
                // Accessibility services get a labelled click action that closes the overlay.
                // Returning true marks the action as handled.
                contentDescription = strClose
                onClick {
                    onClose()
                    true
                }
            }
            .onKeyEvent {
                // Escape is consumed only to close the overlay. Any other key returns false and is
                // passed on.
                if (it.key == Key.Escape) {
                    onClose()
                    true
                } else {
                    false
                }
            }
            .background(Color.DarkGray.copy(alpha = 0.8f)),
        contentAlignment = Alignment.TopStart
    ) {
    }
}

/**
 * Lists plans in a card under a services heading. isFixed is passed down to every PlanItem and
 * decides whether the completion labels appear.
 */
@Composable
fun Plans(
    modifier: Modifier = Modifier,
    plans: List<Plan> = listOf(),
    isFixed: Boolean = true
) {
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = 8.dp
    ) {
        // The column pads only start, top and bottom, so each divider runs to the card's right
        // edge. The title and items get their own end padding instead.
        Column(
            modifier = modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = modifier.padding(end = 16.dp),
                text = stringResource(id = R.string.services),
                style = headlineTextStyle
            )
            plans.forEachIndexed { index, plan ->
                PlanItem(
                    modifier = modifier.padding(end = 16.dp),
                    plan = plan,
                    isFixed = isFixed
                )
                // A divider goes between items only, never after the last one. An empty list shows
                // just the title.
                if (index != plans.lastIndex)
                    Divider()
            }
        }
    }
}

/**
 * A note card that is either read-only or editable. Every edit goes out through setNote, and a
 * save goes out through onComment, so the caller must feed note back in for typed text to appear.
 */
@Composable
fun Note(
    modifier: Modifier = Modifier,
    isEditable: Boolean = true,
    readDate: String = "23.04.12",
    note: String = "adfadsf sdfsdf sfs dsfg sgs gs sfgs s fgsg sg ",
    isButtonVisible: Boolean = true,
    isButtonLoading: Boolean = false,
    isButtonEnabled: Boolean = true,
    setNote: (String) -> Unit = {},
    onComment: () -> Unit = {}
) {
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = 8.dp
    ) {
        Column(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A read-only note shows the title, the text and an optional date. An editable note
            // shows a length-limited field, a hint and an optional save button instead.
            if (!isEditable) {
                Text(
                    text = stringResource(id = R.string.notice),
                    style = headlineTextStyle
                )
                Text(text = note)
                // The read date is shown only when it is not blank.
                if (readDate.isNotBlank()) Subtitle(text = readDate)
            } else {
                // MAX_COUNT_NOTE caps this field, and the same limit applies to both review fields
                // below.
                ClearedTextField(
                    maxCount = ScheduleScreenContract.MAX_COUNT_NOTE,
                    value = note,
                    labelText = stringResource(id = R.string.notice),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    onValueChanged = setNote
                )
                Subtitle(
                    text = stringResource(id = R.string.helper_comment),
                    fontSize = 12.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 16.sp
                )
                // isButtonVisible removes the save button entirely. isButtonEnabled and
                // isButtonLoading matter only while the button is shown.
                if (isButtonVisible) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoaderButton(
                            text = stringResource(id = R.string.save),
                            enabled = isButtonEnabled,
                            isLoading = isButtonLoading,
                            onClick = onComment
                        )
                    }

                }
            }
        }
    }
}

/**
 * Rating card in an editable or a read-only form. ratingNote must be fed back from setRatingNote
 * for the review field to show typed text. The stars, however, repaint from their own state.
 */
@Composable
fun Rating(
    modifier: Modifier = Modifier,
    isEditable: Boolean = true,
    ratingNote: String = "fadf adf adf adf asdf asfd ",
    rating: Int = 4,
    isButtonLoad: Boolean = false,
    isButtonEnabled: Boolean = false,
    setRating: (Int) -> Unit = {},
    setRatingNote: (String) -> Unit = {},
    onEstimate: () -> Unit = {}
) {
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = 8.dp
    ) {
        Column(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The editable form sends the rating through onEstimate. The read-only form only shows
            // the stored stars and the review text.
            if (isEditable) {
                Text(
                    text = stringResource(id = R.string.helper_rating),
                    style = headlineTextStyle
                )
                // Every star tap reaches setRating. The stars here are seeded from rating only
                // once, by StarsEstimate.
                StarsEstimate(
                    isEditable = true,
                    rating = rating,
                    onRatingChange = setRating
                )
                ClearedTextField(
                    maxCount = ScheduleScreenContract.MAX_COUNT_NOTE,
                    value = ratingNote,
                    labelText = stringResource(id = R.string.review),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    onValueChanged = setRatingNote
                )
                Box(
                    modifier = modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is upper-cased in code, so the string resource can be stored in
                    // any case.
                    LoaderButton(
                        text = stringResource(id = R.string.send_rating).uppercase(),
                        isLoading = isButtonLoad,
                        enabled = isButtonEnabled,
                        onClick = onEstimate,
                    )
                }

            } else {
                Text(
                    text = stringResource(id = R.string.review),
                    style = headlineTextStyle
                )
                // The read-only stars get no onRatingChange, and StarsEstimate attaches no click
                // handler when isEditable is false.
                StarsEstimate(
                    isEditable = false,
                    rating = rating
                )
                Text(text = ratingNote)
            }
        }
    }
}

/**
 * The rating form used inside the dialog window. Unlike Rating, it has a personalised heading, a
 * three-line review field and a "later" button that calls onHideDialog.
 */
@Composable
fun DialogRating(
    modifier: Modifier = Modifier,
    ratingNote: String = "fadf adf adf adf asdf asfd ",
    rating: Int = 4,
    isButtonLoad: Boolean = false,
    isButtonEnabled: Boolean = false,
    name: String = "Hgdhfsg",
    setRating: (Int) -> Unit = {},
    setRatingNote: (String) -> Unit = {},
    onEstimate: () -> Unit = {},
    onHideDialog: () -> Unit = {}
) {
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = 8.dp
    ) {
        Column(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .testTag("dialog"),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A non-blank name is placed into a personal question. Otherwise the generic rating
            // prompt is used.
            val name = if (name.isNotBlank())
                "$name, как прошел визит соцработника?"
            else
                stringResource(id = R.string.helper_rating)
            Text(
                text = name,
                style = headlineTextStyle
            )
            StarsEstimate(
                isEditable = true,
                rating = rating,
                onRatingChange = setRating
            )
            // maxLines = 3 keeps the dialog from growing with a long review. The inline Rating
            // field passes no such limit.
            ClearedTextField(
                maxCount = ScheduleScreenContract.MAX_COUNT_NOTE,
                value = ratingNote,
                labelText = stringResource(id = R.string.review),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                maxLines = 3,
                onValueChanged = setRatingNote
            )
            // While the rating is being sent, both buttons are replaced by a progress indicator.
            // This stops the request from being repeated or the dialog from being dismissed by the
            // button.
            if (!isButtonLoad) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(
                        onClick = onHideDialog,
                        content = {
                            Text(text = stringResource(id = R.string.rating_later))
                        }
                    )
                    // A padding modifier on the Spacer gives a 16 dp gap in total, 8 dp on each
                    // side.
                    Spacer(modifier = modifier.padding(horizontal = 8.dp))
                    // Only the estimate button depends on isButtonEnabled. The "later" button is
                    // always enabled, so the dialog can be closed at any time while no request is
                    // running.
                    TextButton(
                        enabled = isButtonEnabled,
                        onClick = onEstimate,
                        content = {
                            Text(text = stringResource(id = R.string.rating_estimate))
                        }
                    )
                }
            } else
                CircularProgressIndicator(modifier = modifier.align(Alignment.CenterHorizontally))

        }
    }
}

/**
 * Row of five stars that is tappable when isEditable is true. The count shown is its own
 * remembered value, seeded from rating.
 */
@Composable
fun StarsEstimate(
    modifier: Modifier = Modifier,
    isEditable: Boolean = true,
    rating: Int = 4,
    onRatingChange: ((Int) -> Unit) = {}
) {
    // The star count is kept in local state that is seeded from rating only on the first
    // composition. A later change to the rating parameter does not repaint the stars. Only a tap
    // on an editable star changes them.
    val rating_ = remember { mutableIntStateOf(rating) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
        verticalAlignment = Alignment.Top
    ) {
        // There are always five stars. The tint test index + 1 <= rating colours stars 1 through
        // rating: a rating of 3 colours indices 0, 1 and 2 and greys 3 and 4, while a rating of 0
        // greys all of them.
        repeat(5) { index ->
            val ratingModifier = if (isEditable) modifier.clickable {
                // Star indices run 0..4, so a tap stores a rating of 1..5. The new value is
                // reported through onRatingChange after the local state is set. Tapping the same
                // star again reports the same value.
                rating_.intValue = index + 1
                onRatingChange.invoke(rating_.intValue)
            } else modifier
            // Each star is described as "star N" with its 1-based value, giving accessibility
            // services and tests a label per star.
            Icon(
                modifier = ratingModifier,
                painter = painterResource(id = R.drawable.baseline_star_24),
                contentDescription = "star ${index + 1}",
                tint = if (index + 1 <= rating_.intValue) starOrange else Color.Gray
            )

        }
    }
}

/**
 * One plan row showing its text, its count and, when isFixed is true, a completed or not-completed
 * label.
 */
@Composable
fun PlanItem(
    modifier: Modifier = Modifier,
    plan: Plan = Plan(),
    isFixed: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The item title comes from the plan's toString.
        Text(text = plan.toString())
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Subtitle(text = plan.dCount)
            // Padding of 12 dp on each side of the Spacer gives 24 dp between the count and the
            // status label.
            Spacer(modifier = modifier.padding(horizontal = 12.dp))
            // The completion status appears only when isFixed is true.
            if (isFixed) {
                if (plan.completed)
                    Text(
                        text = stringResource(id = R.string.completed),
                        color = greenButton
                    )
                else
                    Subtitle(text = stringResource(id = R.string.not_completed))
            }
        }
    }
}

/**
 * Card with the worker's name and photo, followed by a date row and a phone row when those values
 * are present. The photo callbacks are passed through unchanged to socialWorkerPhoto.
 */
@Composable
fun SocialWorker(
    modifier: Modifier = Modifier,
    name: String = "afdaf adfadsf adsfcvadsf",
    position: String = "afdasdf adsf asdf asdf afs ",
    date: String = "21.09.13",
    phone: String = "+79000000000",
    image: String = "",
    setFullScreen: (Boolean) -> Unit = {},
    setImageSuccess: (Boolean) -> Unit = {},
) {
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = 8.dp
    ) {
        // The column pads only top and bottom, and each row adds its own 16 dp horizontal padding.
        // A blank date or phone removes its row, so the card can shrink to the name and photo
        // alone.
        Column(
            modifier = modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Имя соцработника и фото
            ContentWithIcon(
                modifier = modifier.padding(horizontal = 16.dp),
                content = {
                    socialWorkerName(
                        name,
                        position
                    )
                },
                startIcon = {
                    socialWorkerPhoto(
                        modifier,
                        setFullScreen,
                        image,
                        setImageSuccess
                    )
                },
            )
            // Дата следующего визита
            if (date.isNotBlank())
                ContentWithIcon(
                    modifier = modifier.padding(horizontal = 16.dp),
                    content = { socialWorkerDate(date) },
                    startIcon = { socialWorkerDateIcon(modifier) },
                )
            // Номер телефона
            if (phone.isNotBlank())
                ContentWithIcon(
                    modifier = modifier.padding(horizontal = 16.dp),
                    content = { socialWorkerPhone(phone) },
                    startIcon = { socialWorkerPhoneIcon(modifier) },
                )
        }
    }
}

/**
 * Shows text in blue and, when tapped, opens the dialer with that text as the number.
 */
@Composable
fun LinkifyText(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // Captured during composition because LocalContext cannot be read inside the click lambda.
    val context = LocalContext.current
    Text(
        buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color.Blue)) {
                append(text)
            }
        },
        modifier = modifier.clickable {
            // A failure to start a dialer, such as when the device has no dialer app, is logged
            // rather than crashing. The phone text is placed after "tel:" without any cleanup.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text")))
            }.onFailure { Timber.e(it.stackTraceToString()) }

        }
    )
}

/**
 * A photo that can be pinched to zoom from 1x to 5x and panned within its box. It is loaded from
 * data with Coil's AsyncImage.
 */
@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    data: String = ""
) {
    // Scale and offset survive recompositions but reset when the image leaves composition. Because
    // FullScreenImage is shown only while its flag is set, each opening starts at 1x and centred.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    // BoxWithConstraints exposes the constraints used by the transform callback below. Their
    // maxWidth and maxHeight are in pixels, matching panChange.
    BoxWithConstraints {
        // Each gesture multiplies the zoom into scale and clamps it to 1..5, then clamps the pan
        // so an image edge never moves inside the box. At scale 2 in a 400 px wide box the extra
        // width is 400 px, so x stays within -200..200. At scale 1 both limits are 0, which snaps
        // the offset back to the centre.
        val state = rememberTransformableState { zoomChange, panChange, _ ->
            scale = (scale * zoomChange).coerceIn(1f, 5f)

            // The limits use the box constraints, not the drawn image size. The image is scaled
            // around its centre, so half of the overflow is free on each side.
            val extraWidth = (scale - 1) * constraints.maxWidth
            val extraHeight = (scale - 1) * constraints.maxHeight

            val maxX = extraWidth / 2
            val maxY = extraHeight / 2
            val newOffsetX = (offset.x + panChange.x).coerceIn(-maxX, maxX)
            val newOffsetY = (offset.y + panChange.y).coerceIn(-maxY, maxY)

            // The rotation argument of the gesture is ignored, so only zoom and pan change the
            // image.
            offset = Offset(newOffsetX, newOffsetY)
        }
        // The same account icon is shown while the image loads and when the load fails.
        AsyncImage(
            model = data,
            contentDescription = "avatar",
            modifier = Modifier
                .graphicsLayer {
                    // graphicsLayer applies scale and translation at draw time around the layer's
                    // centre, so zooming and panning neither re-layout nor reload the image.
                    scaleX = scale
                    scaleY = scale
                    translationX = offset.x
                    translationY = offset.y
                }
                .transformable(state),
            placeholder = painterResource(id = R.drawable.ic_account),
            error = painterResource(id = R.drawable.ic_account)
        )
    }


}
