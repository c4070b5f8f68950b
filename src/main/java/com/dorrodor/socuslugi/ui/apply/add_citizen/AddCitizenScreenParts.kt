/*
 * Extension composables that let the add-citizen list and its save animation place the screen's
 * building blocks. Each one gets a composable block from AddCitizenFieldsItem, AttachDocumentItem
 * or AnimatedSaveButton and runs it at once with its own receiver scope. AddCitizenPersonalInfo
 * passes the fragment, state and callbacks through unchanged except for three setters: a null
 * birthday or citizenship date is dropped without calling the setter, and a null SNILS reaches
 * setSnils as an empty string.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.time.LocalDateTime

/**
 * First item of the add-citizen list: the citizen's fields, drawn by the fragment.
 */
@Suppress("LongParameterList")
@Composable
internal fun LazyItemScope.AddCitizenPersonalInfo(
    showPicker: (MaterialDatePicker<Long>, String) -> Unit,
    setBirthday: (LocalDateTime) -> Unit,
    setCitizenshipDate: (LocalDateTime) -> Unit,
    setGender: (TypeDTO) -> Unit,
    setCitizenship: (TypeDTO) -> Unit,
    setRelationship: (TypeDTO) -> Unit,
    setMiddleName: (String) -> Unit,
    setLastName: (String) -> Unit,
    setFirstName: (String) -> Unit,
    state: AddCitizenViewModel.ViewState,
    fragment: AddCitizenFragment,
    setSnils: (String) -> Unit,
    editAddress: () -> Unit,
    editPassport: () -> Unit,
) {
    // The date pickers always give a date, and an empty SNILS is stored as empty.
    AddCitizenFieldsItem(
        fragment = fragment,
        state = state,
        setFirstName = setFirstName,
        setLastName = setLastName,
        setMiddleName = setMiddleName,
        setRelationship = setRelationship,
        setCitizenship = setCitizenship,
        setGender = setGender,
        setBirthday = { it?.let(setBirthday) },
        setCitizenshipDate = { it?.let(setCitizenshipDate) },
        showPicker = showPicker,
        setSnils = { setSnils(it.orEmpty()) },
        editAddress = editAddress,
        editPassport = editPassport,
    )(this)
}

/**
 * Item that offers to attach a registration document.
 */
@Composable
internal fun LazyItemScope.AddDocumentButton(addDocument: () -> Unit) {
    // The block is built for addDocument and then applied to this LazyItemScope, so it runs as
    // part of the calling lazy item.
    AttachDocumentItem(addDocument)(this)
}

/**
 * The save button inside the AnimatedVisibility that shows it once the citizen can be saved.
 */
@Composable
internal fun AnimatedVisibilityScope.AddCitizenSaveButton(save: () -> Unit) {
    // Same two-step call as AddDocumentButton, with the AnimatedVisibilityScope as receiver, so
    // the block runs inside the caller's visibility animation.
    AnimatedSaveButton(save)(this)
}
