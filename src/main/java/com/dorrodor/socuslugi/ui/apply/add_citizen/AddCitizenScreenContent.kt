/*
 * Renders the add-citizen form as a scaffold with a top bar wired to deleteNotSavedCitizen, a
 * scrolling list and a save button floating over it. The list holds the personal-info block, an
 * add-document button and one row per document. No state is kept here: every value is read from
 * the ViewState and every user action is passed on through the lambdas, so the caller must update
 * the state to trigger recomposition.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO

import java.time.LocalDateTime
import java.util.UUID

@Composable
internal fun AddCitizenScreenContent(
    state: AddCitizenViewModel.ViewState,
    modifier: Modifier,
    addDocument: () -> Unit,
    save: () -> Unit,
    showPicker: (picker: MaterialDatePicker<Long>, tag: String) -> Unit,
    editAddress: () -> Unit,
    editPassport: () -> Unit,
    deleteDocument: (id: UUID) -> Unit,
    deleteNotSavedCitizen: () -> Unit,
    fragment: AddCitizenFragment,
    setBirthday: (LocalDateTime) -> Unit,
    setCitizenshipDate: (LocalDateTime) -> Unit,
    setGender: (TypeDTO) -> Unit,
    setCitizenship: (TypeDTO) -> Unit,
    setRelationship: (TypeDTO) -> Unit,
    setMiddleName: (String) -> Unit,
    setLastName: (String) -> Unit,
    setFirstName: (String) -> Unit,
    setSnils: (String) -> Unit,
) {

    // The caller's modifier is reused on the Scaffold, the Box, the LazyColumn and the
    // AnimatedVisibility, so whatever it carries is applied again at each of these levels.
    Scaffold(
        modifier = modifier.fillMaxSize(), topBar = {
            AddCitizenTopBar(deleteNotSavedCitizen)
        }, content = {
            Box(
                modifier = modifier
                    .fillMaxSize()
            ) {
                // The 64.dp bottom content padding lets the last rows scroll clear of the save
                // button, which is drawn in the same Box at its bottom edge.
                LazyColumn(
                    modifier = modifier
                        .padding(horizontal = 16.dp)
                        .testTag("l"),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 64.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // All personal fields, including address and passport editing, go into a
                    // single list item, so they are composed together rather than lazily one by
                    // one.
                    item {
                        AddCitizenPersonalInfo(
                            showPicker = showPicker,
                            setBirthday = setBirthday,
                            setCitizenshipDate = setCitizenshipDate,
                            setGender = setGender,
                            setCitizenship = setCitizenship,
                            setRelationship = setRelationship,
                            setMiddleName = setMiddleName,
                            setLastName = setLastName,
                            setFirstName = setFirstName,
                            state = state,
                            fragment = fragment,
                            setSnils = setSnils,
                            editAddress = editAddress,
                            editPassport = editPassport
                        )
                    }
                    item {
                        AddDocumentButton(
                            addDocument = addDocument
                        )
                    }
                    // One row is created per document, and an empty list yields none.
                    // DocumentItemContent returns a function that is called with this item scope
                    // and the row index to draw that row.
                    items(count = state.documents.size) { index ->
                        DocumentItemContent(state.documents, deleteDocument)(this, index)
                    }
                }
                // The save button is composed only while state.isButtonSave is true and animates
                // in and out on changes. It is aligned to BottomCenter in the Box rather than
                // placed in the list, so it stays fixed while the list scrolls beneath it.
                AnimatedVisibility(
                    modifier = modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    visible = state.isButtonSave,

                    ) {
                    // The save lambda is handed on unchanged, so saving is handled entirely by the
                    // caller.
                    AddCitizenSaveButton(save)
                }
            }
        })
}
