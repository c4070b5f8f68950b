/*
 * Renders one document row for the application screen and builds the Russian text that describes a
 * document's file count and its citizens. DocumentItem hands ContentWithIcon a clickable title
 * block and, when deletable, a delete icon, each with its own callback. setDescription is a plain
 * function and shares no state with the composable.
 */
package com.dorrodor.socuslugi.ui.apply

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

/**
 * The caller's modifier is applied to both the icon and the text column rather than once to the
 * outer container, so any size or padding in it appears twice.
 */
@Composable
fun DocumentItem(
    modifier: Modifier = Modifier,
    title: AnnotatedString = buildAnnotatedString { },
    subtitleVisible: Boolean = true,
    subtitle: String = "subtitle",
    deletable: Boolean = true,
    vDeleteDocument: () -> Unit = {},
    nToAddDocument: () -> Unit = {}
) {
    ContentWithIcon(
        endIcon = {
            if (deletable) {
                // The icon is composed only when deletable is true, and tapping it calls
                // vDeleteDocument.
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "delete",
                    modifier = modifier
                        .clickable(onClick = vDeleteDocument)
                        .padding(horizontal = 16.dp),
                    tint = Color.Gray
                )
            }
        },
        content = {
            Column(
                modifier = modifier
                    .clickable(onClick = nToAddDocument)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(text = title, style = MaterialTheme.typography.body1)
                // When the subtitle is hidden, the column shows only the title and keeps its
                // start, top and end padding.
                if (subtitleVisible) {
                    Subtitle(text = subtitle, style = MaterialTheme.typography.body1)
                }
            }
        }
    )
}

/**
 * Returns the file count in words followed by each citizen's surname and initials.
 */
fun setDescription(
    number: Int?,
    citizens: MutableList<Citizen>
): String {
    var numberParent = ""
    // The last digit picks the noun form: 1 takes the singular, 2 to 4 the genitive singular, and
    // 5 to 9 and 0 the genitive plural.
    when ("$number".last()) {
        '1' -> {
            numberParent = "$number файл"
        }
        '2' -> {
            numberParent = "$number файла"
        }
        '3' -> {
            numberParent = "$number файла"
        }
        '4' -> {
            numberParent = "$number файла"
        }
        '5' -> {
            numberParent = "$number файлов"
        }
        '6' -> {
            numberParent = "$number файлов"
        }
        '7' -> {
            numberParent = "$number файлов"
        }
        '8' -> {
            numberParent = "$number файлов"
        }
        '9' -> {
            numberParent = "$number файлов"
        }
        '0' -> {
            numberParent = "$number файлов"
        }
    }
    // 10..19 always take the genitive plural
    if ("$number".length > 1 && "$number".dropLast(1).last() == '1') {
        // This check looks at the tens digit, so it covers 112 as well as 12. For 12, '2' first
        // gives "12 файла", then the tens digit '1' changes it to "12 файлов". 21 keeps "21 файл".
        numberParent = "$number файлов"
    }
    var name = ""
    citizens.forEach {
        // Each citizen adds ", Surname F. M.", where F and M are first letters. A missing first or
        // middle name leaves only the dot.
        name += ", ${it.lastName} ${it.firstName?.firstOrNull() ?: ""}. ${it.middleName?.firstOrNull() ?: ""}."
    }
    // With an empty citizen list, only the count phrase is returned.
    return "$numberParent$name"
}
