package com.dorrodor.socuslugi.ui

import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Date picker of the application forms: a calendar opened on today, its positive button giving
 * the chosen day as epoch milliseconds (UTC). Callers add their listener and show it.
 */
fun getPicker(): MaterialDatePicker<Long> =
    MaterialDatePicker.Builder.datePicker()
        .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        .build()
