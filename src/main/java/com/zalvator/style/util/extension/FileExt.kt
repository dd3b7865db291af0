/*
 * Helpers that copy a stream into a file, queue downloads through the system DownloadManager, copy
 * a content Uri into the app's files directory and write a Bitmap as a JPEG into the cache
 * directory. Uri.getFile uses createFileFromStream and turns a failed copy into a null result
 * after deleting what was written.
 */
package com.zalvator.style.util.extension

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Any failure, including a null stream or destination, is logged and thrown as an IOException, so
 * the caller doesn't take a partial or missing file for a copy.
 */
fun createFileFromStream(inputStream: InputStream?, destination: File?) {
    try {
        FileOutputStream(destination).use { output ->
            val buffer = ByteArray(4 * 1024)
            var read: Int
            // Copies 4 KB at a time until read returns a non-positive count, which marks the end
            // of the stream.
            while (inputStream!!.read(buffer).also { read = it } > 0) {
                output.write(buffer, 0, read)
            }
            output.flush()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        throw IOException(e)
    }
}

/**
 * Queues the download and returns at once; the file lands in the public Downloads folder under
 * fileName, and the notification stays after completion.
 */
fun downloadFile(context: Context, url: String?, fileName: String?) {
    DownloadManager.Request(Uri.parse(url)).apply {
        setTitle(fileName)
        allowScanningByMediaScanner()
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    }.also {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(it)
    }
}

@Throws(IOException::class)
fun Uri.getFile(context: Context): File? {
    val fileLocation = context.filesDir.path
    // Only the display name column of the first row is read, and it names the local copy.
    val cursor = context.contentResolver.query(this, null, null, null, null)!!
    val displayName: String = cursor.use {
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        it.moveToFirst()
        it.getString(nameIndex)
    }
    // File(displayName).name drops any directory parts, and the canonical path check then rejects
    // names that still resolve outside filesDir, throwing IOException before anything is written.
    val file = File(fileLocation + File.separatorChar + File(displayName).name)
    if (!file.canonicalPath.startsWith(File(fileLocation).canonicalPath + File.separator)) {
        throw IOException("Invalid file name: $displayName")
    }
    try {
        context.contentResolver.openInputStream(this).use { inputStream ->
            createFileFromStream(inputStream, file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed copy gives no file, so nothing partial is sent.
        file.delete()
        return null
    }
    return file
}

fun Bitmap.toFile(context: Context): File {
    // The name is the current time in milliseconds, so two calls in the same millisecond target
    // the same file.
    val file = File(context.cacheDir, System.currentTimeMillis().toString())
    file.createNewFile()

    val byteArrayOutputStream = ByteArrayOutputStream()
    // The bitmap is compressed fully in memory as JPEG at quality 80 before being written.
    compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()

    val fos = FileOutputStream(file)
    fos.write(byteArray)
    fos.flush()
    fos.close()
    return file
}
