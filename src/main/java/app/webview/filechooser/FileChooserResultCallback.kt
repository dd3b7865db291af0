package app.webview.filechooser

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.common.webview.WebViewFragment

/**
 * Handles the activity result from the file chooser or camera intents.
 * This class is triggered when the user selects a file, takes a photo, or cancels the operation.
 * It is responsible for taking the result (a URI or null) and passing it back to the
 * waiting WebView `onShowFileChooser` callback, thus completing the file selection process.
 *
 * @param fragment The `WebViewFragment` that initiated the file chooser.
 *
 */
class FileChooserResultCallback(private val fragment: WebViewFragment) :
    ActivityResultCallback<ActivityResult> {

    /**
     * Callback method that is invoked when the activity started for the file chooser returns a result.
     *
     * @param result The result containing the result code and any returned data.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Every branch below hands the WebView exactly one value, either a single URI or null, so
        // the pending onShowFileChooser request always completes.
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result is from the camera, the data intent carries no URI;
            // the image URI was prepared by the fragment before launching.
            val data = if (result.data?.data == null) fragment.cameraImageUri else null
            // An image was captured with the camera.
            if (data != null) {
                // When the returned intent has no URI but a camera URI was prepared, the photo
                // written to that URI is reported.
                fragment.fileChooserCallback?.onReceiveValue(arrayOf(data))
            } else
            // No URI was returned.
                if (result.data?.data == null) {
                    // An OK result with neither a returned URI nor a prepared camera URI reports
                    // null, the same as a cancel.
                    fragment.fileChooserCallback?.onReceiveValue(null)
                }
                // A file was selected (the data intent has a URI).
                else {
                    // Both non-null assertions hold, because the branch above already ruled out a
                    // null data intent or a null URI.
                    fragment.fileChooserCallback?.onReceiveValue(
                        arrayOf(
                            result.data!!.data!!
                        )
                    )
                }
        } else {
            // The user cancelled the selection.
            fragment.fileChooserCallback?.onReceiveValue(null)
        }
        // Reset the callback to prevent it from being called again.
        fragment.fileChooserCallback = null
    }
}
