/*
 * Lets Compose screens request location permission when a GeoViewModel asks for it. The view model
 * emits GeoEvent.RequestPermissionLauncher to open the fine-and-coarse request, and
 * GeoEvent.GetLocation to have the subclass run execute.
 */
package ru.brivonix.common.base

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase

abstract class ComposeGeoFragment<VM: GeoViewModel<out ViewStateBase, out IGeoFlow>>: BaseComposeFragment<VM>() {
    abstract fun execute()

    protected abstract val geoViewModel: VM

    private val requestLocationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onGotLocationPermissionResult(permissions)
        }

    /**
     * The grant map is ignored. Whatever the outcome, control returns to isCheckGeoPrepare so the
     * view model decides the next step.
     */
    private fun onGotLocationPermissionResult(result: Map<String, Boolean>) {
        geoViewModel.isCheckGeoPrepare()
    }

    override fun eventHandler(event: EventBase) {
        // The base handler sees every event first; event types not matched below are ignored here.
        super.eventHandler(event)
        when(event) {
            is GeoViewModel.GeoEvent.RequestPermissionLauncher -> requestLocationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )

            is GeoViewModel.GeoEvent.GetLocation -> execute()

            else -> {}
        }
    }
}
