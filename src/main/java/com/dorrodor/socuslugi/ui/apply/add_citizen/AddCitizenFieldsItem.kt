/*
 * Builds the lazy-list item that shows the citizen's editable fields. It bundles the view state
 * and every change, picker and edit callback into one composable lambda, which forwards them to
 * the fragment's Fields.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.time.LocalDateTime

/**
 * This runs outside composition and only captures its arguments. The returned lambda composes
 * Fields whenever the lazy list composes the item, so it shows the state captured here until the
 * item is rebuilt.
 */
internal fun AddCitizenFieldsItem(
    fragment: AddCitizenFragment,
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
): @Composable (LazyItemScope.() -> Unit) = {
    fragment.Fields(
        state = state,
        setFirstName = setFirstName,
        setLastName = setLastName,
        setMiddleName = setMiddleName,
        setRelationship = setRelationship,
        setCitizenship = setCitizenship,
        setGender = setGender,
        setBirthday = setBirthday,
        setCitizenshipDate = setCitizenshipDate,
        showPicker = showPicker,
        setSnils = setSnils,
        editAddress = editAddress,
        editPassport = editPassport
    )
}
