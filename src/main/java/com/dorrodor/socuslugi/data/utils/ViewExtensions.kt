/*
 * Turns Android widget callbacks into Kotlin flows, and adds helpers for marking a label as
 * required and showing an indefinite snackbar. Each flow registers its listener when collection
 * starts and unregisters it in awaitClose when collection ends, so a listener lives only as long
 * as its collector.
 */
package com.dorrodor.socuslugi.data.utils

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.textChangedFlow(): Flow<String> = callbackFlow {
    val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Sends the whole current text on every change, with null becoming an empty string;
            // trySendBlocking can block the UI callback if the buffer is full.
            trySendBlocking(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    addTextChangedListener(textChangedListener)
    // Suspends until the collector cancels, then detaches the watcher so the view stops
    // referencing the flow.
    awaitClose { removeTextChangedListener(textChangedListener) }
}

fun ChipGroup.chipChangedFlow(): Flow<Int?> = callbackFlow {
    val listener = ChipGroup.OnCheckedStateChangeListener { group, _ ->
        trySendBlocking(group.checkedChipId)
    }

    setOnCheckedStateChangeListener(listener)
    // The group holds a single listener, so a second collector replaces the first, and clearing to
    // null here also drops whatever listener another collector set.
    awaitClose { setOnCheckedStateChangeListener(null) }
}

fun SearchView.textChangeFlow(): Flow<String?> = callbackFlow {
    val textChangedListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Returning true marks the change as handled; a null query is sent as an empty string.
            trySendBlocking(newText.orEmpty())
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submissions are consumed but not emitted.
            return true
        }
    }
    setOnQueryTextListener(textChangedListener)
    awaitClose { setOnQueryTextListener(null) }
}

// Appends a red asterisk marking the text as required.
fun CharSequence?.setRequired(): SpannedString {
    val builder = SpannableStringBuilder()
    builder.append(this ?: "")
    val span = ForegroundColorSpan(Color.RED)
    // Start of the asterisk span: for "Name" this is 4, so only range 4 to 5 turns red.
    val firstChar = builder.length
    builder.append("*")
    builder.setSpan(span, firstChar, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return SpannedString(builder)
}

inline fun <T> Context.showSnackButton(
    message: T, buttonText: String, view: View, crossinline onAction: () -> Unit
) {
    // LENGTH_INDEFINITE keeps the bar visible until the action is tapped or it is dismissed.
    Snackbar.make(view, intOrStringToString(message), Snackbar.LENGTH_INDEFINITE)
        .setAction(buttonText) { onAction() }
        .setTextMaxLines(10)
        .show()
}

/**
 * An Int is read as a string resource id; any other non-String type fails the cast with
 * ClassCastException.
 */
fun <T> Context.intOrStringToString(message: T): String =
    if (message is Int) getString(message) else message as String
