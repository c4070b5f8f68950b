/*
 * Lets a dialog add documents, either by picking files with the system document picker or by
 * taking a photo into the public Pictures directory. Three activity result launchers are
 * registered when the fragment is built. Each passes its result to an abstract hook or to the
 * permission check. Taking a photo first checks camera and media permissions. When all are held,
 * it builds the file path, gets a content URI from the FileProvider, stores the path and URI in
 * the lateinit fields and launches the camera. Subclasses also handle view model events, collected
 * while the view exists.
 */
package com.dorrodor.socuslugi.ui.apply.add_document

import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorrodor.socuslugi.data.utils.showSnack
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import timber.log.Timber

abstract class BaseComposeAddDocument<VM : BaseViewModel<out ViewStateBase>> :
    DialogFragment() {

    /**
     * Supplied by the subclass; its eventFlow is collected in onViewCreated and each event goes to
     * eventHandler.
     */
    protected abstract val viewModel: VM

    /**
     * Set only by createImageFile, so reading it before the first photo dispatch throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var currentPhotoPath: String
    /**
     * Content URI for currentPhotoPath, set just before the camera launches, so subclasses can
     * read it in onGotTakePictureResult.
     */
    protected lateinit var currentPhotoUri: Uri
    /**
     * Launchers must be registered before the fragment is started, which is why they are property
     * initializers rather than created when a button is pressed.
     */
    protected val cameraAndStoragePermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            onGotCameraAndStoragePermissionResult(
                map
            )
        }
    protected val takePhotoResult = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result ->
        onGotTakePictureResult(result)
    }

    protected val selectDocumentResult = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uriList ->
        onSelectDocumentsResult(uriList)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle(CREATED) runs the collection while the view lifecycle is at least
        // CREATED and cancels it when the view is destroyed, so events never reach a destroyed
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect {
                    eventHandler(it)
                }

            }
        }
    }

    abstract fun eventHandler(event: EventBase)

    abstract fun onSelectDocumentsResult(uriList: List<Uri>)

    abstract fun onGotTakePictureResult(result: Boolean)


    /**
     * Applies the same version rules as takePhotoHandler to the returned map; a permission absent
     * from the map counts as denied, because null == true is false.
     */
    private fun onGotCameraAndStoragePermissionResult(map: Map<String, Boolean>) {
        val photoPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            map["android.permission.READ_MEDIA_IMAGES"] == true
        } else {
            map["android.permission.READ_EXTERNAL_STORAGE"] == true
        }
        // From Android 11 (R) the write entry is ignored, so a denied write permission there
        // doesn't block the photo.
        val externalStoragePermissionGranted =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                map["android.permission.WRITE_EXTERNAL_STORAGE"] == true
            } else true
        val cameraGranted = map["android.permission.CAMERA"] == true
        val allGranted =
            cameraGranted && externalStoragePermissionGranted && photoPermissionGranted
        // Any denial only shows a snackbar; the request is not repeated.
        when {
            allGranted -> {
                dispatchTakePictureIntent()
            }
            else -> {
                showSnack(
                    "Для сохранения файла необходимо дать необходимые разрешения"
                )
            }
        }
    }

    protected fun takePhotoHandler() {
        val photoPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.READ_MEDIA_IMAGES"
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.READ_EXTERNAL_STORAGE"
            ) == PackageManager.PERMISSION_GRANTED
        }
        // For example, on API 29 this is true only when write access is granted, and on API 30 or
        // higher it is always true.
        val externalWriteStoragePermissionGranted = Build.VERSION.SDK_INT
            .let { sdkVersion ->
                when {
                    sdkVersion >= Build.VERSION_CODES.R -> {
                        true
                    }
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

        val cameraPermissionGranted = ContextCompat.checkSelfPermission(
            requireActivity(),
            "android.permission.CAMERA"
        ) == PackageManager.PERMISSION_GRANTED

        if (cameraPermissionGranted && externalWriteStoragePermissionGranted && photoPermissionGranted) {
            dispatchTakePictureIntent()
        } else {
            // Write access is requested on every version, but from R on its answer is ignored in
            // onGotCameraAndStoragePermissionResult; 33 is TIRAMISU, matching the read check
            // above.
            val storagePermission =
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    if (Build.VERSION.SDK_INT < 33) {
                        "android.permission.READ_EXTERNAL_STORAGE"
                    } else {
                        "android.permission.READ_MEDIA_IMAGES"
                    }
                )
            val permissions: Array<String> =
                arrayOf("android.permission.CAMERA", *storagePermission)
            cameraAndStoragePermissionRequest.launch(permissions)
        }
    }


    protected fun openDocumentPicker() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        selectDocumentResult.launch(arrayOf("*/*"))
    }

    /**
     * Asks the media scanner to index the saved photo so galleries can show it; currentPhotoPath
     * must already be set.
     */
    protected fun galleryAddPicture() {
        val f = File(currentPhotoPath)
        MediaScannerConnection.scanFile(context, arrayOf(f.toString()), null, null)
    }

    /**
     * Used as-is as the file name under Pictures, so a repeated name points at the same file.
     */
    abstract fun generatePhotoName(): String

    /**
     * Only builds the path and records it; the file itself is written by the camera app through
     * the content URI.
     */
    private fun createImageFile(): File {
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File(
            storageDir.path,
            generatePhotoName()
        )
            .apply {
                currentPhotoPath = absolutePath

            }
    }

    protected fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture, and then nothing is
        // launched and no message is shown.
        takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                Timber.e(ex.stackTraceToString())
                null
            }
            photoFile?.also {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.dorrodor.socuslugi.fileprovider",
                    it
                )
                currentPhotoUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                // The TakePicture contract writes the image to this URI and reports success as a
                // Boolean to onGotTakePictureResult.
                takePhotoResult.launch(currentPhotoUri)
            }
        }
    }


}
