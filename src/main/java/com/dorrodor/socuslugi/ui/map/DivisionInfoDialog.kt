/*
 * Builds the division bottom sheet: onCreate inflates the dialog binding, adds a ComposeView to
 * its root and sets that root as the content. DivisionInfo lays out a title and three info rows,
 * and toText turns each BusinessHour into one line of the hours row.
 */
package com.dorrodor.socuslugi.ui.map

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.domain.division.BusinessHour
import com.dorrodor.socuslugi.domain.division.Division
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dorrodor.soft.socuslugi.R
import ru.dorrodor.soft.socuslugi.databinding.DialogDivisionInfoBinding
import unnamed.InfoItem

/**
 * Bottom sheet with a division's information (name, addresses, phone, business hours), shown when
 * its placemark is tapped; the content is composed into the frame of dialog_division_info.
 */
class DivisionInfoDialog(
    context: Context,
    val division: Division,
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDivisionInfoBinding.inflate(layoutInflater)
        binding.root.addView(
            ComposeView(context).apply {
                // The composition is disposed when the view leaves the window, which happens when
                // the dialog is dismissed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent { AppTheme { DivisionInfo(division) } }
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        setContentView(binding.root)
    }
}

@Composable
fun DivisionInfo(division: Division) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null title shows as an empty header line.
        Text(text = division.title.orEmpty(), style = MaterialTheme.typography.h6)
        // The division's own address comes first among the addresses; an office list without it
        // still shows the division's address.
        val addresses = division.addresses.map { it.address }.ifEmpty { listOfNotNull(division.address) }
        // Blank addresses are dropped before joining, so an empty or all-blank list gives an empty
        // subtitle.
        InfoItem(
            title = stringResource(R.string.address),
            subtitle = addresses.filter { it.isNotBlank() }.joinToString("\n"),
            linkify = false
        )
        InfoItem(title = stringResource(R.string.phone_number), subtitle = division.phone.orEmpty())
        // One line per BusinessHour in list order, so seven entries give seven lines.
        InfoItem(
            title = "Часы работы",
            subtitle = division.businessHours.joinToString("\n") { it.toText() },
            linkify = false
        )
    }
}

/**
 * Index 0 is Monday, which matches day 1 in toText.
 */
private val DAYS = listOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс")

/**
 * "Пн 09:00–18:00" with the note after it, if any; days count from 1 = Monday.
 */
private fun BusinessHour.toText(): String = buildString {
    // day 3 gives "Ср"; day 0 or day 8 falls outside the list and shows as the number itself.
    append(DAYS.getOrNull(day - 1) ?: day.toString())
    // A begin of "09:00" and an end of "18:00" give " 09:00–18:00"; a begin alone gives " 09:00–";
    // with neither, the time part is left out.
    if (begin != null || end != null) append(" ").append(begin.orEmpty()).append("–").append(end.orEmpty())
    // A null or blank note adds nothing, so "Пн 09:00–18:00" stays as it is.
    if (!info.isNullOrBlank()) append(", ").append(info)
}
