/*
 * Shows a bottom action sheet that lets the user either take a photo with the camera or choose one
 * from the album, and creates the destination Uri the camera writes into. The camera action checks
 * storage permission on releases before Q. It then calls takePhotoProcess, which gets a target
 * from getPhotoURI, passes that Uri to onTakePhotoFinished and launches the capture intent through
 * resultTakePhotoLauncher. The album action only forwards to the caller's callback. Separately,
 * toImageUri writes a Bitmap to a temporary PNG file.
 */
package com.zalvator.app.ui.media.photo

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalvator.app.R
import com.zalvator.designsystem.components.modalActionSheet
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * resultTakePhotoLauncher may be null, in which case takePhotoProcess still creates the target Uri
 * and reports it but starts no camera.
 */
class PhotoPickerDelegate(
    val activity: AppCompatActivity,
    val resultTakePhotoLauncher: ActivityResultLauncher<Intent>? = null,
    val resultPickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val onTakePhotoFinished: (uri: Uri) -> Unit,
) {

    @SuppressLint("Legacy permission for Android 6-9")
    val legacyPermissions: String = Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun launchCameraOrPhotosModalActionSheet(
        onPhotoGalleryClicked: () -> Unit,
        onLegacyPermissionRequested: () -> Unit,
    ) {
        modalActionSheet(activity) {
            addAction {
                iconRes = R.drawable.ic_camera_line
                text = activity.getString(R.string.common_take_a_photo)
                onClicked = {
                    val permission = legacyPermissions
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // pre scoped storage requires WRITE permission for API 28-
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            onLegacyPermissionRequested.invoke()
                        } else {
                            takePhotoProcess()
                        }
                    } else {
                        takePhotoProcess()
                    }
                    dismiss()
                }
            }
            addAction {
                iconRes = R.drawable.ic_photo_line
                text = activity.getString(R.string.common_select_from_album)
                onClicked = {
                    onPhotoGalleryClicked.invoke()
                    dismiss()
                }
            }
        }.show()
    }

    fun takePhotoProcess() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoURI = activity.getPhotoURI()
        // If getPhotoURI returns null, nothing is launched and the callback is not called. The Uri
        // is reported before the camera starts, so the callback receives it even if capture is
        // later cancelled, and the entry already exists at that point.
        photoURI?.let { uri ->
            onTakePhotoFinished.invoke(uri)
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            resultTakePhotoLauncher?.launch(takePhotoIntent)
        }
    }
}

/**
 * On Q and later, an image row is inserted through MediaStore under Pictures with a name like
 * IMG_<millis>.jpg, and insert may return null. Earlier releases create a real empty file in the
 * public Pictures directory and expose it through FileProvider. Each call creates a new entry.
 */
fun Context.getPhotoURI(): Uri? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val resolver = contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    } else {
        val pathDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFileName = "IMG_" + System.currentTimeMillis()
        if (!pathDirectory.exists()) {
            pathDirectory.mkdirs()
        }
        // createTempFile places a generated number between the prefix and .jpg, so two calls in
        // the same millisecond still get distinct files.
        val imageFile = File.createTempFile(imageFileName, ".jpg", pathDirectory)
        FileProvider.getUriForFile(this, "com.zalvator.app.prod.fileprovider", imageFile)
    }
}

fun Bitmap.toImageUri(): Uri {
    val file = File.createTempFile("temprentpk", ".png")
    val bos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, bos)
    val bitmapData = bos.toByteArray()
    //write the bytes in file
    val fos = FileOutputStream(file)
    fos.write(bitmapData)
    fos.flush()
    fos.close()
    return Uri.fromFile(file)
}
