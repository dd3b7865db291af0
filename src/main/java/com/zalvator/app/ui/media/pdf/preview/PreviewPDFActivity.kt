/*
 * Shows a PDF fetched from a URL in the launching intent, with an optional download menu. onCreate
 * reads the url, the name and the downloadable flag before the base setup runs. initView then
 * builds the toolbar, shows a progress bar and loads the file off the main thread into app
 * storage. It then displays the file or shows an error snackbar. Choosing download asks for
 * storage permission, and a granted result hands the same url and name to downloadFile.
 */
package com.zalvator.app.ui.media.pdf.preview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityPreviewPdfBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.media.image.preview.imagePermissions
import com.zalvator.app.util.extensions.showMenu
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.downloadFile
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewPDFActivity : BaseActivity<ActivityPreviewPdfBinding>() {
    /**
     * Filled from the intent extras in onCreate and read by initView, the loader and the
     * permission result.
     */
    internal var url: String? = null
    internal var fileName: String? = null
    private var isDownloadable: Boolean = true

    override fun getViewModels(): List<BaseViewModel>? {
        return null
    }

    override fun getViewBinding() = ActivityPreviewPdfBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.layoutPreviewPdf.handleVisualOverlaps(false, 112)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        url = intent?.getStringExtra(URL)
        fileName =
            intent?.getStringExtra(FILE_NAME)
                ?: try {
                    Uri.parse(url).lastPathSegment
                } catch (e: Exception) {
                    ""
                }
        isDownloadable = intent?.getBooleanExtra(IS_DOWNLOADABLE, true) ?: true
        // The fields are set before super.onCreate, so they are already in place during the base
        // class setup.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setupToolbar(title = fileName, backButton = true)
        binding.includeToolbar.run {
            tbMain.setBackgroundColor(resources.getColor(R.color.grayscale_light_100))
            tbMain.elevation = resources.getDimension(R.dimen.default_elevation)
            // The menu button, and with it the only way to start a download, is hidden when the
            // caller passed isDownloadable = false.
            layoutToolbarMenu.isVisible = isDownloadable
            layoutToolbarMenu.setOnClickListener {
                it.showMenu(R.menu.menu_preview_media, listOf(com.zalvator.di.R.color.grayscale_dark_300)) { id ->
                    onContextMenuClick(id)
                }
            }
        }

        binding.pgLoading.isVisible = true

        // The download runs on Dispatchers.Default, off the main thread. Once withContext returns,
        // the coroutine is back on the lifecycle scope, where the views are updated.
        lifecycleScope.launch {
            val file =
                withContext(Dispatchers.Default) {
                    loadPdf(url.toDefaultValue(), fileName.toDefaultValue())
                }

            binding.pgLoading.isVisible = false

            // A null file means the link was not https, the server did not answer 200 or an
            // IOException happened while loading.
            if (file != null) binding.viewPdf.fromFile(file).show()
            else snackbarNegative("Fail to load pdf")
        }
    }

    /**
     * Download asks for the storage permission first; the file is saved once it is granted.
     */
    fun onContextMenuClick(id: Int) {
        if (id == R.id.action_download) {
            // The layout id doubles as the request code, matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, imagePermissions, R.layout.activity_preview_image)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made in onContextMenuClick is handled, and only the first grant result
        // is checked.
        if (requestCode == R.layout.activity_preview_image) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "กำลังดาวน์โหลด...", Toast.LENGTH_SHORT).show()
                // Saves from the original URL through downloadFile, not from the copy that loadPdf
                // wrote into filesDir.
                downloadFile(this, url, fileName)
            } else
                Toast.makeText(
                        this,
                        "Please allow permission to save a video to your storage",
                        Toast.LENGTH_SHORT,
                    )
                    .show()
        }
    }

    companion object {
        const val URL = "URL"
        const val FILE_NAME = "FILE_NAME"
        const val IS_DOWNLOADABLE = "IS_DOWNLOADABLE"

        /**
         * Builds the intent with the extras that onCreate reads. A null fileName makes onCreate
         * derive the name from the URL.
         */
        fun start(
            activity: Activity,
            url: String,
            fileName: String? = null,
            isDownloadable: Boolean = true,
        ) {
            activity.startActivity(
                Intent(activity, PreviewPDFActivity::class.java).also {
                    it.putExtra(URL, url)
                    it.putExtra(FILE_NAME, fileName)
                    it.putExtra(IS_DOWNLOADABLE, isDownloadable)
                }
            )
        }

        private fun PreviewPDFActivity.loadPdf(url: String, fileName: String): File? {
            // The copy goes into app-private filesDir under the given name, and FileOutputStream
            // overwrites any earlier file with that name.
            val file = File(filesDir, fileName)

            return try {
                // Only https URLs are downloaded; any other scheme gives null.
                val connection =
                    FirebasePerfUrlConnection.instrument(java.net.URL(url).openConnection()) as? HttpsURLConnection ?: return null
                // Only an HTTP 200 response writes the body into the file; any other answer gives
                // null. The streams and the connection are closed whether or not the copy succeeds.
                try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        BufferedInputStream(BufferedInputStream(connection.inputStream)).use { inputStream ->
                            FileOutputStream(file).use { outputStream: OutputStream ->
                                inputStream.copyTo(outputStream)
                                outputStream.flush()
                            }
                        }
                        file
                    } else {
                        null
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                // Any I/O failure is logged and turned into null, which initView answers with the
                // load-failure snackbar.
                e.printStackTrace()
                null
            }
        }
    }
}
