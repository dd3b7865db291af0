/*
 * Downloads a PDF from the URL in the arguments into the app's files directory while showing a
 * wrap-content bottom sheet. newInstance puts the URL in the arguments. When a URL is present,
 * onCreate launches a coroutine on Dispatchers.Main that switches to Dispatchers.IO for loadPdf,
 * and onDestroy cancels that job. loadPdf always writes to the same file name, so each download
 * overwrites the previous file, and it reports every failure by returning null.
 */
package com.zalvator.app.ui.common.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentBottomSheetPdfBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class PdfBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetPdfBinding>() {
    /**
     * Stays null when no URL was supplied, in which case onDestroy has nothing to cancel.
     */
    private var downloadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        heightState = SIZE.WRAP_CONTENT
        arguments?.getString(WEB_URL)?.let {
            // The scope is not tied to the fragment, so the download job is cancelled in onDestroy.
            downloadJob = CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    // The network and file work runs on the IO dispatcher, keeping blocking reads
                    // off the main thread.
                    loadPdf(it, "document.pdf")
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        downloadJob?.cancel()
        super.onDestroy()
    }

    // Downloads the PDF into the app's files directory
    internal fun loadPdf(url: String, fileName: String): File? {
        // FileOutputStream truncates any existing file of this name before the copy starts.
        val file = File(requireContext().filesDir, fileName)
        try {
            // Only https URLs are downloaded; any other scheme returns null.
            val connection = URL(url).openConnection() as? HttpsURLConnection ?: return null
            try {
                // Only exactly 200 counts as success; for example 204 or a 3xx status returns null
                // with nothing written. Reading responseCode performs the request and may throw
                // IOException, which the outer catch handles.
                if (connection.responseCode == 200) {
                    // Streams and the connection are closed whether or not the copy succeeds.
                    BufferedInputStream(BufferedInputStream(connection.inputStream)).use { inputStream ->
                        FileOutputStream(file).use { outputStream: OutputStream ->
                            inputStream.copyTo(outputStream)
                            outputStream.flush()
                        }
                    }
                    return file
                }
            } finally {
                // This runs on both the success return and the non-200 path, as well as when an
                // exception propagates.
                connection.disconnect()
            }
            // A response other than 200 returns null.
            return null
        } catch (e: IOException) {
            // MalformedURLException is an IOException, so a malformed URL string also ends here
            // and returns null.
            e.printStackTrace()
            return null
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetPdfBinding {
        return FragmentBottomSheetPdfBinding.inflate(inflater, container, false)
    }
    companion object {
        const val WEB_URL = "WEB_URL"
        fun newInstance (webUrl: String) =
            PdfBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // The URL is stored unchecked; loadPdf rejects non-https URLs when the
                    // download runs.
                    putString(WEB_URL, webUrl)
                }
            }
    }
}
