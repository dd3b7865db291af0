/*
 * Shows one image from a URL in a zoomable view, with an optional title and save menu. start packs
 * the URL and two visibility flags into the Intent, onCreate reads them back, and initView uses
 * them to set up the toolbar, load the image and attach Loupe with a listener that closes the
 * screen on dismiss. Tapping the menu requests imagePermissions; if the first result is granted,
 * the image is loaded as a bitmap and saved, otherwise a toast explains why nothing was saved.
 */
package com.zalvator.app.ui.media.image.preview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import com.igreenwood.loupe.Loupe
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityPreviewImageBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.loadImageAsBitmap
import com.zalvator.style.util.extension.saveImage

class PreviewImageActivity: BaseActivity<ActivityPreviewImageBinding>() {
    companion object {
        const val URL = "URL"
        const val IS_SHOW_TITLE = "IS_SHOW_TITLE"
        const val IS_SHOW_MENU = "IS_SHOW_MENU"
        /**
         * options carries activity transition settings; when it is null, no options bundle is
         * passed and the activity starts plainly.
         */
        fun start(
            activity: Activity,
            url: String,
            isShowTitle: Boolean = true,
            isShowMenu: Boolean = true,
            options: ActivityOptionsCompat? = null
        ) {
            activity.startActivity(
                Intent(activity, PreviewImageActivity::class.java).also {
                    it.putExtra(URL, url)
                    it.putExtra(IS_SHOW_TITLE, isShowTitle)
                    it.putExtra(IS_SHOW_MENU, isShowMenu)
                }, options?.toBundle()
            )
        }
    }

    internal var url: String? = null
    private var isShowTitle: Boolean = false
    private var isShowMenu: Boolean = false

    override fun getViewBinding(): ActivityPreviewImageBinding {
        return ActivityPreviewImageBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so the fields are already set when that call
        // runs; a missing flag or a null Intent falls back to true, matching start's defaults.
        url = intent?.getStringExtra(URL)
        isShowTitle = intent?.getBooleanExtra(IS_SHOW_TITLE, true) ?: true
        isShowMenu = intent?.getBooleanExtra(IS_SHOW_MENU, true) ?: true
        super.onCreate(savedInstanceState)
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.layoutPreviewImage.handleVisualOverlaps(false, 112)
    }

    override fun initView() {
        super.initView()
        // The title is the URL's last path segment, so a path ending in /photos/cat.jpg shows
        // cat.jpg; a parse failure gives an empty title, and a hidden title gives null.
        setupToolbar(
            backButton = true,
            title = try { Uri.parse(url).lastPathSegment } catch (e: Exception) { "" }.takeIf { isShowTitle }
        )
        binding.includeToolbar.layoutToolbarMenu.isVisible = isShowMenu
        binding.includeToolbar.layoutToolbarMenu.setOnClickListener {
            // The layout id doubles as the request code, and onRequestPermissionsResult matches
            // the same value to recognise this request.
            ActivityCompat.requestPermissions(this, imagePermissions, R.layout.activity_preview_image)
        }
        loadImage(url, binding.ivImage)
        Loupe.create(binding.ivImage, binding.layoutContainer) {
            onViewTranslateListener = ViewTranslateListener(this@PreviewImageActivity)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first result is checked: on API 33 and above the first entry is
            // READ_MEDIA_IMAGES, so saving goes ahead even if ACCESS_MEDIA_LOCATION is denied; on
            // API 29 to 32 the first entry is ACCESS_MEDIA_LOCATION.
            R.layout.activity_preview_image -> {
                // An interrupted request delivers empty results
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    val path = url.toDefaultValue()
                    showLoadingView()
                    // The loading view is shown before the bitmap load starts and is hidden only
                    // from its completion callback, which then saves the bitmap.
                    loadImageAsBitmap(this, path) { bitmap ->
                        dismissLoadingView()
                        saveImage("com.zalvator.app.prod.fileprovider", bitmap)
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Please allow permission to save an image to your storage",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
