/*
 * Gives view-binding fragments a storage-permission gate before saving a file. A subclass calls
 * checkPermission first, then launches storagePermissionRequest if needed. The callback runs
 * download on a grant, or else sends a snackbar through baseUseCases linking to this app's
 * settings page. The layout id is passed straight to BaseFragment.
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
import androidx.viewbinding.ViewBinding
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseCallbackType
import ru.dorrodor.base.actions.ViewStateBase

abstract class DownloadFragment<VM: BaseViewModel<out ViewStateBase>>(
    layout: Int
): BaseFragment<VM>(layout){
    /**
     * Overridden as abstract, so each subclass must provide its own binding.
     */
    protected abstract override val binding: ViewBinding
    abstract fun download()
    protected abstract override val viewModel: VM

    /**
     * Created as a property initializer so that registration happens before the fragment starts,
     * as AndroidX requires.
     */
    protected val storagePermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()){
        onGotPermissionResult(it)
    }

    private fun onGotPermissionResult(result: Map<String, Boolean>) {
        // Download proceeds if either storage permission was granted. A key missing from the
        // request yields null and is treated as a refusal; for example, refusing a write-only
        // request lands in the else branch.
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
                            // The package-scheme URI with this activity's package name targets the
                            // app's own details screen.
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
        // On API 29 and later this returns true with no runtime check. On older versions both
        // write and read must already be granted.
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
