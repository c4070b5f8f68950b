/*
 * Shows the add-document dialog of BaseComposeAddDocument as a bottom sheet by replacing the
 * dialog it creates with a BottomSheetDialog.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrodor.socuslugi.ui.apply.add_document.BaseComposeAddDocument
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase

/**
 * The document uploader (camera or file picker) of BaseComposeAddDocument shown as a bottom sheet;
 * E names the event type that the view model sends to the sheet.
 */
abstract class DocumentFileUploaderBottomSheet<VM : BaseViewModel<out ViewStateBase>, E : EventBase> :
    BaseComposeAddDocument<VM>() {

    /**
     * theme is the fragment's dialog theme, so a style that a subclass sets with setStyle reaches
     * the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
}
