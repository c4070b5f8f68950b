/*
 * Holds a fixed copy of every argument to the address field and, each time it is invoked with a
 * Composer, replays that field through AddressDialog.recomposeAddressField. All fields are set
 * once at construction and never change, so every invocation passes the same inputs; only the
 * composer and flags come from the caller.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import kotlin.jvm.functions.Function2

// Restart callback that recomposes the address field with the arguments it captured.
class AddressDialogLambda11(
    private val dialog: AddressDialog,
    private val modifier: Modifier,
    private val mode: AddressDialogViewModel.ViewState.EditMode,
    private val items: List<AddressTypeDTO>,
    private val isLoading: Boolean,
    private val indexValue: Any?,
    private val countryEnterText: String,
    private val buttonEnterText: String,
    private val termLabelText: String,
    private val click: Function1<AddressTypeDTO, Unit>,
    private val term: String,
    private val onTermChange: Function1<String, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed, changed1 and defaults masks are handed on untouched, alongside the
     * flags given at this call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are positional, so their order must match recomposeAddressField exactly; four
        // Strings and three Ints sit side by side, and swapping two of them would still compile.
        AddressDialog.recomposeAddressField(
            dialog,
            modifier,
            mode,
            items,
            isLoading,
            indexValue,
            countryEnterText,
            buttonEnterText,
            termLabelText,
            click,
            term,
            onTermChange,
            changed,
            changed1,
            defaults,
            composer,
            flags
        )
    }
}
