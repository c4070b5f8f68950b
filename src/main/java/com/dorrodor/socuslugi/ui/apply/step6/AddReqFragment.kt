package com.dorrodor.socuslugi.ui.apply.step6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.greenButton
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import com.dorrodor.socuslugi.ui.compose.fields.ExposedDropDownMenu
import com.dorrodor.socuslugi.ui.compose.fields.SearchableExposedDropDownMenu

import dagger.hilt.android.AndroidEntryPoint

import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

import timber.log.Timber

@AndroidEntryPoint
class AddReqFragment :
    Hilt_AddReqFragment<AddReqViewModel>() {

    override val viewModel: AddReqViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition only when the fragment's view lifecycle is destroyed, not
            // when the view detaches. A view kept while on the back stack would otherwise lose its
            // composition and show blank on return.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The flow is collected only while the view lifecycle is at least STARTED, so
                // nothing recomposes from state updates while the fragment is stopped.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                AddReq(
                    s = state,
                    number = viewModel.number,
                    vSetMethod = { p -> viewModel.applyMethod(p) },
                    vSetCO = { p -> viewModel.applyCod(p) },
                    vSetNumber = { p -> viewModel.applyNumber(p) },
                    vSetCitizen = { p -> viewModel.applyCitizen(p) },
                    vSave = { viewModel.save() },
                    nBack = { kotlin.runCatching { navController.popBackStack() } }
                )
            }
        }
    }

    /**
     * Every parameter has a default so the screen can be composed with no view model. All input
     * goes out through the callbacks and nothing is stored locally.
     */
    @Composable
    fun AddReq(
        modifier: Modifier = Modifier,
        s: AddReqViewModel.ViewState = AddReqViewModel.ViewState(),
        number: String = "",
        vSetMethod: (TypeDTO) -> Unit = {},
        vSetCO: (CreditOrganization) -> Unit = {},
        vSetNumber: (String) -> Unit = {},
        vSetCitizen: (Citizen) -> Unit = {},
        vSave: () -> Unit = {},
        nBack: () -> Unit = {},
    ) {
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = {
                            Text(
                                text = stringResource(id = R.string.payment_confirmation),
                                color = MaterialTheme.colors.onBackground
                            )
                        },
                        backgroundColor = Color.Transparent,
                        elevation = 0.dp,
                        navigationIcon = {
                            IconButton(onClick = { nBack() }) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = null
                                )
                            }
                        }
                    )
                }
            ) {
                // The caller's modifier is applied again here, already used on the Scaffold. Any
                // size or padding passed in therefore affects both the Scaffold and this Box.
                Box(modifier = modifier.fillMaxSize().padding(20.dp)) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ExposedDropDownMenu(
                            selectedItem = s.selectedMethod,
                            error = s.errorWay,
                            items = s.methods,
                            label = { Text(text = "Способ оповещения") },
                            onSelected = { vSetMethod(it) }
                        )

                        // Items come from the filtered list, not the full one. Input is ignored
                        // while isCodEnable is false.
                        SearchableExposedDropDownMenu(
                            items = s.filteredCos,
                            selectedItem = s.selectedCos,
                            enable = s.isCodEnable,
                            error = s.errorCo,
                            label = stringResource(id = R.string.credit_organization),
                            helper = s.helperCo,
                            onSelected = { vSetCO(it) }
                        )

                        ClearedTextField(
                            value = number,
                            error = s.errorNumber,
                            onValueChanged = { vSetNumber(it) },
                            labelText = stringResource(id = R.string.bill_number),
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = s.inputType)
                        )

                        ExposedDropDownMenu(
                            selectedItem = s.currentCitizen,
                            error = s.errorReceiver,
                            items = s.citizens,
                            label = { Text(text = "Получатель") },
                            onSelected = { vSetCitizen(it) }
                        )

                        // The address line is composed only while isAddressEnable is true.
                        // Otherwise it takes no space in the column's 24 dp spacing.
                        if (s.isAddressEnable) {
                            Subtitle(text = s.dAddress)
                        }
                    }

                    // Aligned to the Box bottom, outside the Column. A tall column can therefore
                    // run underneath the button.
                    Button(
                        modifier = modifier
                            .align(Alignment.BottomCenter),
                        onClick = { vSave() },
                        colors = ButtonDefaults.buttonColors(backgroundColor = greenButton)
                    ) {
                        Text(
                            text = stringResource(id = R.string.next),
                            color = MaterialTheme.colors.onPrimary
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the Save event is handled. Any other event falls through the when and is ignored.
     */
    override fun eventHandler(event: EventBase) {
        when (event) {
            is AddReqViewModel.Event.Save -> kotlin.runCatching {
                // The previous screen is reached only after the view model confirms the save,
                // never directly from the button. A failed pop is logged, not rethrown.
                navController.popBackStack()
            }.onFailure { Timber.e(it.stackTraceToString()) }
        }
    }
}
