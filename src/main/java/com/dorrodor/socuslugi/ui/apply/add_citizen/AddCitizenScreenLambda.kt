/*
 * Wraps the fragment's AddCitizenScreen in a top-level composable. Callers pass the modifier, the
 * view state and every field, document and save callback without reaching into the fragment.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.time.LocalDateTime
import java.util.UUID

@Composable
fun AddCitizenScreenLambda(
    fragment: AddCitizenFragment,
    modifier: Modifier,
    state: AddCitizenViewModel.ViewState,
    setFirstName: (String) -> Unit,
    setLastName: (String) -> Unit,
    setMiddleName: (String) -> Unit,
    setRelationship: (TypeDTO) -> Unit,
    setCitizenship: (TypeDTO) -> Unit,
    setGender: (TypeDTO) -> Unit,
    setBirthday: (LocalDateTime?) -> Unit,
    setCitizenshipDate: (LocalDateTime?) -> Unit,
    showPicker: (MaterialDatePicker<Long>, String) -> Unit,
    setSnils: (String?) -> Unit,
    editAddress: () -> Unit,
    editPassport: () -> Unit,
    deleteNotSavedCitizen: () -> Unit,
    addDocument: () -> Unit,
    deleteDocument: (docTypeId: UUID) -> Unit,
    save: () -> Unit
) {
    // Arguments are passed by position, so their order must match AddCitizenScreen's parameters.
    // Several share a type, such as the three String name setters and the three TypeDTO setters,
    // so swapping two of them still compiles but sends edits to the wrong field.
    fragment.AddCitizenScreen(
        modifier,
        state,
        setFirstName,
        setLastName,
        setMiddleName,
        setRelationship,
        setCitizenship,
        setGender,
        setBirthday,
        setCitizenshipDate,
        showPicker,
        setSnils,
        editAddress,
        editPassport,
        deleteNotSavedCitizen,
        addDocument,
        deleteDocument,
        save,
    )
}
