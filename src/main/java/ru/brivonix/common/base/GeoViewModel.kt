/*
 * Drives the location prerequisites of a screen through isCheckGeoPrepare. Each call reads the
 * current flags, takes exactly one step, and records it in the state with the matching init* copy.
 * Repeated calls therefore move forward rather than repeat a prompt. Requests for the fragment go
 * out on eventChannel as GeoEvent values, while the settings prompts go out as snack actions
 * through baseUseCases.
 */
package ru.brivonix.common.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseCallbackType
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase

/**
 * View model of a screen that needs the device location. The state VS also carries the geo steps
 * as G, so G is the same state seen through IGeoFlow.
 */
abstract class GeoViewModel<VS : ViewStateBase, G : IGeoFlow>(
    context: Context,
    vs: VS,
    baseUseCases: BaseUseCases,
) : BaseViewModel<VS>(vs, baseUseCases) {

    abstract val context: Context

    /**
     * Walks the steps in order: the permission is asked once, then the app settings are offered
     * once, then the location setting once; with everything in place the fragment is asked for the
     * location through GeoEvent.GetLocation.
     */
    @Suppress("UNCHECKED_CAST")
    fun isCheckGeoPrepare() {
        viewModelScope.launch(defaultDispatcher) {
            // The state class must implement IGeoFlow, and its init* copies must still be screen
            // states, or these unchecked casts throw ClassCastException at run time.
            val geo = uiState.value as G
            // Branch order is the rule. With permission denied throughout, the first call asks for
            // permission, the second offers the app settings, and every later call does nothing.
            // Once permission is granted, the same pattern applies to the location setting. When
            // both are in place, every call requests the location again.
            when {
                !isGeoPermission() && !geo.isRequestedPermission -> {
                    _uiState.update { (it as G).initRequestPermission() as VS }
                    eventChannel.send(GeoEvent.RequestPermissionLauncher)
                }
                !isGeoPermission() && !geo.isSettingPermission -> {
                    _uiState.update { (it as G).initSettingPermission() as VS }
                    baseUseCases.send(
                        BaseActivityAction.ShowSnack(
                            text = "Для определения региона необходимо разрешить доступ к местоположению",
                            textButton = "В настройки",
                            action = BaseCallbackType.StartIntent(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // Points the app details screen at this app's own package.
                                    data = Uri.fromParts("package", context.packageName, null)
                                }
                            )
                        )
                    )
                }
                // Both permission prompts have already been shown, so this stops without prompting
                // again.
                !isGeoPermission() -> Unit
                !appRepository.isGeoEnabled() && !geo.isSettingGeo -> {
                    _uiState.update { (it as G).initSettingGeo() as VS }
                    baseUseCases.send(
                        BaseActivityAction.ShowSnack(
                            text = "Для определения региона включите определение местоположения",
                            textButton = "В настройки",
                            action = BaseCallbackType.StartIntent(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            )
                        )
                    )
                }
                !appRepository.isGeoEnabled() -> Unit
                else -> {
                    _uiState.update { (it as G).initLocation() as VS }
                    eventChannel.send(GeoEvent.GetLocation)
                }
            }
        }
    }

    /**
     * Either fine or coarse location permission is enough.
     */
    private fun isGeoPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    sealed class GeoEvent : EventBase() {
        data object RequestPermissionLauncher : GeoEvent()
        data object GetLocation : GeoEvent()
    }
}
