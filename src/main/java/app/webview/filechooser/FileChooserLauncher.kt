package app.webview.filechooser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import java.io.File
import java.io.IOException

/**
 * Launches the file chooser UI for the WebView.
 * This class bridges the gap between a web page's request for a file (`<input type="file">`)
 * and the Android system's UI for selecting a file or taking a picture.
 *
 * @param fragment The `WebViewFragment` that hosts the WebView and initiates the file chooser.
 */
class FileChooserLauncher(private val fragment: WebViewFragment) : (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Unit {

    /**
     * The callback is stored before anything can fail, so the result callback or a later request
     * can still reach it.
     */
    override fun invoke(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        // Store the callback to report the result back to the WebView.
        fragment.fileChooserCallback = filePathCallback

        try {
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"

            // For taking photos from the camera.
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Staying null when file creation fails makes the camera intent run without an output
            // URI, and cameraImageUri keeps its earlier value.
            var imageFile: File? = null

            try {
                imageFile = fragment.createImageFile()
            } catch (ex: IOException) {
            }

            if (imageFile != null) {
                // The authority string must match the provider declared in the manifest, or
                // getUriForFile throws and the generic catch shows a snackbar.
                fragment.cameraImageUri = FileProvider.getUriForFile(
                    fragment.requireActivity(),
                    "com.zalvator.app.prod.fileprovider",
                    imageFile
                )
                // The camera writes the photo to this URI and returns no data URI, which is why
                // the result callback falls back to cameraImageUri.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraImageUri)
            }

            val chooserIntent = Intent.createChooser(contentSelectionIntent, "Choose an action")
            val intentArray = arrayOf<Parcelable>(captureIntent)
            // The camera is offered next to the image picker inside one chooser, so a single
            // launch covers both sources.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            fragment.resultLauncher.launch(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            // If launching fails, the stored callback is answered with no result and cleared here.
            filePathCallback.onReceiveValue(null)
            fragment.fileChooserCallback = null
            fragment.requireActivity()
                .snackbarNegative(fragment.getString(R.string.common_error_view))
        } catch (e: Exception) {
            filePathCallback.onReceiveValue(null)
            fragment.fileChooserCallback = null
            // The exception message can be null; localizedMessage is used as the fallback text.
            fragment.requireActivity().snackbarNegative(e.message ?: e.localizedMessage)
        }
    }
}
