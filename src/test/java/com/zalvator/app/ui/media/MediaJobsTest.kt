package com.zalvator.app.ui.media

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.ImagePickerComposeActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import app.ui.callbacks6.MediaScanListener
import com.zalvator.domain.repository.ImageRepositoryImpl
import kotlinx.coroutines.flow.first
import media.mp4.Mp4BrandSniffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The image picker from the program's start: a picture from the album, cropped, becomes the profile picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin anew. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    @Test
    fun aPictureFromTheAlbumIsCroppedIntoTheProfilePicture() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        signIn.withOtp("0812345678")
        val profile = signIn.profile
        assertTrue(host.until { profile.profileViewModel.profile.value?.displayName == "Anan S." })
        profile.requireView().findViewById<View>(R.id.img_settings).performClick()
        val edit = host.next(main, ProfileEditActivity::class.java)
        val rows = edit.findViewById<RecyclerView>(R.id.rv_profile)
        lateinit var change: View
        assertTrue(host.until { rows.findViewById<View>(R.id.btn_edit_image)?.also { change = it } != null })
        change.performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        allViews(sheet).first { it is TextView && it.text.toString() == "Select from album" }.let { it.parent as View }.performClick()

        // The system photo picker: the host answers with a picture on the device's media store.
        val picker = shadowOf(edit).nextStartedActivityForResult
        val picked = Uri.parse("content://media/external/images/media/7")
        Robolectric.setupContentProvider(MediaImages::class.java, picked.authority)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The picker's crop screen shows it; Save crops it and hands the file back.
        val request = shadowOf(edit).peekNextStartedActivityForResult()
        val crop = host.next(edit, ImagePickerComposeActivity::class.java)
        lateinit var save: () -> Boolean
        assertTrue(host.until {
            nodes(crop.window.decorView).firstOrNull { "Save" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                ?.let { generateSequence(it) { n -> n.parent }.firstNotNullOfOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick)?.action } }
                ?.also { save = it } != null
        })
        save()
        assertTrue(host.until { crop.isFinishing })
        shadowOf(edit).receiveResult(request.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The cropped picture reaches the stand-in as the user's profile image.
        assertTrue(host.until { host.backend.users.getValue("U1001").asJsonObject["profileImageUrl"] != null })
        // Back on the Profile tab (the main screen resumes), its avatar draws the picture, not the placeholder.
        edit.finish()
        host.pause(main)
        host.resume(main, "back from the profile's settings")
        val avatar = profile.requireView().findViewById<ImageView>(R.id.iv_profile)
        assertTrue("avatar", host.until { avatar.drawable?.toBitmap(8, 8)?.getPixel(4, 4)?.let { Color.red(it) > 200 && Color.green(it) < 60 } == true })
    }

    /** The device's media store as the photo picker's answer reads it: the type; the bytes are the stream on the resolver. */
    class MediaImages : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /** A community post's picture opens full screen under a toolbar whose close button shows and takes the user back. */
    @Test
    fun aPostsPictureOpensFullScreenAndItsCloseButtonGoesBack() {
        val main = host.startMain()
        // The post opens as its link opens it (DeepLinkActivity routes to toUGCPostDetail).
        org.koin.core.context.GlobalContext.get().get<com.zalvator.routable.AppRoutable>().toUGCPostDetail(main, "UP2")
        val detail = host.next(main, com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity::class.java)
        lateinit var picture: View
        assertTrue(host.until { detail.findViewById<RecyclerView>(R.id.rv_content)?.findViewById<View>(R.id.image)?.also { picture = it } != null })
        picture.performClick()
        val preview = host.next(detail, com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity::class.java)
        com.zalvator.app.layOutOnScreen(preview)
        val close = preview.findViewById<View>(R.id.iv_toolbar_back)
        val pager = preview.findViewById<View>(R.id.vp_image)
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        // The close button stands above the picture, not under it.
        assertTrue(com.zalvator.app.onScreen(close).bottom <= com.zalvator.app.onScreen(pager).top)
        close.performClick()
        assertTrue(host.until { preview.isFinishing })
    }

    /** The image picker sheet's camera button hands the camera a content uri for the photo, as Android 7+ requires. */
    @Test
    fun theImagePickersCameraGetsAContentUriForThePhoto() {
        val main = host.startMain()
        // As on a device, the public Pictures folder lies in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The sheet as AppRoutable.toImagePickerBottomSheet opens it.
        main.routable.toImagePickerBottomSheet(main) {}
        host.idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.iv_camera).performClick()
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        assertEquals("content", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.scheme)
    }

    /** The image picker sheet's latest pictures, reloaded after a new photo's scan or picked as the folder list's Latest entry, are those of every folder. */
    @Test
    fun theImagePickersLatestPicturesAreThoseOfEveryFolder() {
        val main = host.startMain()
        Robolectric.setupContentProvider(MediaPictures::class.java, MediaStore.AUTHORITY)
        main.routable.toImagePickerBottomSheet(main) {}
        host.idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheetDialogFragment>().single()
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.rv_gallery)
        assertTrue(host.until { grid.adapter?.itemCount == 2 })
        // A photo just taken lands in Camera; its scan's callback reloads the sheet's latest pictures.
        MediaPictures.rows.add(0, arrayOf(3L, 5L, "Camera", "3000"))
        MediaScanListener(sheet.imagePickerDelegate).onScanCompleted("/sdcard/DCIM/3.jpg", null)
        assertTrue(host.until { grid.adapter?.itemCount == 3 })
        // The folder list's first entry, Latest, as FolderPickerBottomSheetDialogFragment hands it back (no folder id).
        val folders = kotlinx.coroutines.runBlocking { ImageRepositoryImpl(main).getLocalAlbums().first() }
        sheet.imagePickerDelegate.loadAlbum(folders.first { it.title == "Camera" })
        assertTrue(host.until { grid.adapter?.itemCount == 2 })
        sheet.imagePickerDelegate.loadAlbum(folders.first())
        assertTrue(host.until { grid.adapter?.itemCount == 3 })
    }

    /** The device's media store as the picker's queries read it: its pictures (id, folder id and name, date), newest first. */
    class MediaPictures : ContentProvider() {
        companion object {
            val rows = mutableListOf(arrayOf<Any>(2L, 6L, "Screenshots", "2000"), arrayOf<Any>(1L, 5L, "Camera", "1000"))
        }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
            val folder = selection?.let { Regex("bucket_id=(\\d+)").find(it)?.groupValues?.get(1)?.toLong() }
            return MatrixCursor(arrayOf("_id", "bucket_id", "bucket_display_name", "datetaken")).apply {
                rows.filter { folder == null || it[1] == folder }.forEach { addRow(it) }
            }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /** Saving a previewed picture from its toolbar menu asks the system for the media permission. */
    @Test
    fun savingAPreviewedPictureAsksForTheMediaPermission() {
        val main = host.startMain()
        // The route that a chat picture's tap calls (ChatWindowAdapter's ImagePreviewFunction).
        main.routable.toPreviewImage(main, "https://img.example/chat/1.jpg")
        val preview = host.next(main, PreviewImageActivity::class.java)
        preview.findViewById<View>(R.id.layout_toolbar_menu).performClick()
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in shadowOf(preview).lastRequestedPermission.requestedPermissions)
    }

    /** Once the user allows it, the preview's save writes the picture to the device's pictures. */
    @Test
    fun savingAPreviewedPictureWritesItToThePictures() {
        val main = host.startMain()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        main.routable.toPreviewImage(main, host.backend.upload(png.toByteArray()))
        val preview = host.next(main, PreviewImageActivity::class.java)
        // The device's media store: its first new picture takes id 1 and gets the bytes written to it.
        val saved = ByteArrayOutputStream()
        shadowOf(preview.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), "1"), saved)
        preview.findViewById<View>(R.id.layout_toolbar_menu).performClick()
        // The user allows the request, and the platform answers it.
        val asked = shadowOf(preview).lastRequestedPermission
        shadowOf(preview.application).grantPermissions(*asked.requestedPermissions)
        preview.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(host.until { saved.size() > 0 })
        val picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertTrue(Color.red(picture.getPixel(30, 20)) > 200 && Color.green(picture.getPixel(30, 20)) < 60)
    }

    /** An ordinary MP4, whose ftyp lists only the ISO and MP4 brands, is sniffed as an MP4. */
    @Test
    fun anOrdinaryMp4IsRecognisedByItsBrands() {
        // ftyp: major brand isom, minor version 512, compatible isom, iso2, avc1, mp41; then an empty mdat.
        val file = ByteArrayOutputStream().also {
            DataOutputStream(it).apply {
                writeInt(32); writeBytes("ftypisom"); writeInt(512); writeBytes("isomiso2avc1mp41")
                writeInt(8); writeBytes("mdat")
            }
        }.toByteArray()
        val source = ByteArrayDataSource(file)
        val input = DefaultExtractorInput(source, 0, source.open(DataSpec(Uri.EMPTY)))
        assertTrue(Mp4BrandSniffer.sniffBrand(input, false, false))
    }

    /** The image picker sheet's folder label opens the folder list (Latest and each album); a picked album fills the grid. */
    @Test
    fun theImagePickersFolderLabelListsTheAlbumsAndLoadsThePickedOne() {
        val main = host.startMain()
        Robolectric.setupContentProvider(MediaPictures::class.java, MediaStore.AUTHORITY)
        main.routable.toImagePickerBottomSheet(main) {}
        host.idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheetDialogFragment>().single()
        val label = sheet.requireView().findViewById<TextView>(R.id.tv_folder)
        label.performClick()
        host.idle()
        val folders = main.supportFragmentManager.fragments.filterIsInstance<com.zalvator.app.ui.media.image.folder.FolderPickerBottomSheetDialogFragment>().single()
        val list = folders.requireDialog().window!!.decorView
        assertTrue(host.until { com.zalvator.app.viewTexts(com.zalvator.app.layOutOnScreen(list)).containsAll(listOf(main.getString(R.string.image_picker_latest_image), "Screenshots", "Camera")) })
        allViews(list).first { it is TextView && it.text.toString() == "Screenshots" }.let { it.parent as View }.performClick()
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.rv_gallery)
        assertTrue(host.until { label.text.toString() == "Screenshots" && grid.adapter?.itemCount == 1 })
    }
}
