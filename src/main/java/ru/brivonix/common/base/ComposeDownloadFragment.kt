/*
 * Gates file saving in Compose screens behind storage permission. A subclass calls checkPermission
 * first and launches storagePermissionRequest when it returns false. The callback then either runs
 * download or sends a snackbar through baseUseCases that offers this app's settings page.
 */
package ru.brivonix.common.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseCallbackType
import ru.dorrodor.base.actions.ViewStateBase

abstract class ComposeDownloadFragment<VM: BaseViewModel<out ViewStateBase>>: BaseComposeFragment<VM>() {
    abstract fun download()
    protected abstract override val viewModel: VM

    /**
     * Registered during construction, as AndroidX requires before the fragment starts; whoever
     * launches it chooses which permissions to request.
     */
    protected val storagePermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()){
        onGotPermissionResult(it)
    }

    private fun onGotPermissionResult(result: Map<String, Boolean>) {
        // Either grant is enough. A permission absent from the launched request maps to null,
        // which counts as denied.
        if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true || result[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            download()
        } else {
            viewModel.baseUseCases.send(
                BaseActivityAction.ShowSnack(
                    "Для сохранения файла необходимо дать разрешение",
                    "В настройки",
                    action = BaseCallbackType.StartIntent(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).apply {
                            // A package URI built from the activity's package name makes the
                            // settings screen open on this app's details page.
                            data = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                        })
                ))
        }
    }

    protected fun checkPermission(): Boolean {
        // From API 29 this returns true without asking the system. Below it both permissions must
        // already be granted, which is stricter than the callback's either-one rule.
        return if (Build.VERSION.SDK_INT >= 29){
            return true
        } else
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
    }
}
