/*
 * Shows a list of media assets in a swipeable pager and lets the user save the image they
 * long-press. A caller starts it through the companion start, which puts the assets, the start
 * position and two flags into the intent. onCreate reads the assets and position back and fills
 * the adapter, and initView places the pager on that position. A long press sends the url to the
 * view model, and initObserver draws whichever dialog the view model's state asks for. Saving
 * loads the url as a bitmap and writes it out, then dismisses the dialog.
 */
package com.zalvator.app.ui.media.image.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.dispatch.MiscUiCallback
import com.zalvator.app.R
import com.zalvator.app.compose.common.CustomDialog
import com.zalvator.app.databinding.ActivityPreviewImageCarouselBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.MediaGalleryAdapter
import com.zalvator.app.ui.media.image.viewmodel.DownLoadImageUiState
import com.zalvator.app.ui.media.image.viewmodel.PreviewImageCarouselViewModel
import com.zalvator.app.ui.review.detail.BottomActionScreen
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImageAsBitmap
import com.zalvator.style.util.extension.saveImage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviewImageCarouselActivity : BaseActivity<ActivityPreviewImageCarouselBinding>() {

    internal val viewModel by viewModel<PreviewImageCarouselViewModel>()

    /**
     * Null until onCreate reads the ASSETS extra, and stays null if the intent has none.
     */
    private var assets: ArrayList<MediaAssetModel>? = null
    private var position = 0

    /**
     * Lazy, so it is built on its first use in onCreate, which is when IS_IMAGE_DISMISSABLE is
     * read from the intent.
     */
    private val galleryAdapter: MediaGalleryAdapter by lazy {
        // A long press on an image shows the download dialog for its url
        MediaGalleryAdapter(
            isImageDismissAble = intent.getBooleanExtra(IS_IMAGE_DISMISSABLE, false),
            onLongClicked = { url -> viewModel.input.setShowDialogDownloadImage(url) },
            onDismiss = MiscUiCallback(this, 3)
        )
    }

    companion object {
        const val ASSETS = "ASSETS"
        const val POSITION = "POSITION"
        const val IS_IMAGE_DISMISSABLE = "IS_IMAGE_DISMISSABLE"
        const val IS_ALIGN_BACK_BUTTON_RIGHT = "IS_ALIGN_BACK_BUTTON_RIGHT"
        /**
         * The assets are copied into an ArrayList because the intent stores them as a parcelable
         * array list. The two flags default to false, and position defaults to 0, the first asset.
         */
        fun start(
            activity: Activity,
            assets: List<MediaAssetModel>,
            position: Int = 0,
            isImageDismissAble: Boolean = false,
            isBackButtonAlignRight: Boolean = false,
        ) {
            val intent = Intent(activity, PreviewImageCarouselActivity::class.java)
            intent.putParcelableArrayListExtra(ASSETS, assets.toArrayList())
            intent.putExtra(POSITION, position)
            intent.putExtra(IS_IMAGE_DISMISSABLE, isImageDismissAble)
            intent.putExtra(IS_ALIGN_BACK_BUTTON_RIGHT, isBackButtonAlignRight)
            activity.startActivity(intent)
        }
    }



    override fun getViewModels(): List<BaseViewModel>? = null

    override fun getViewBinding() = ActivityPreviewImageCarouselBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        binding.includeToolbar.tbMain.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
    }

    /**
     * Each emitted state makes the compose view visible and replaces its content. DismissDialog
     * draws nothing, but the view itself stays visible.
     */
    override fun initObserver() {
        super.initObserver()
        lifecycleScope.launch {
            viewModel.downLoadImageUiState
                .collect { uiState ->
                    binding.composeSaveImage.apply {
                        isVisible = true
                        setContent {
                            when (uiState) {
                                is DownLoadImageUiState.ShowDialogDownloadImage -> {
                                    // Save image calls downloadImage with the url held in the
                                    // state, and cancel asks the view model to dismiss.
                                    BottomActionScreen(
                                        textActive = stringResource(id = R.string.common_save_image),
                                        textPositive = stringResource(id = R.string.common_cancel),
                                        onActiveClick = { downloadImage(uiState.url) },
                                        onPositiveClick = { viewModel.input.setDismissDialog() }
                                    )
                                }

                                is DownLoadImageUiState.ShowDialogSetting -> {
                                    // Confirming opens the system settings for this app.
                                    // Dismissing only clears the state.
                                    CustomDialog(
                                        modifier = Modifier,
                                        title = stringResource(id = R.string.permission_request_to_access_photo_album_title),
                                        description = stringResource(id = R.string.permission_you_can_always_change),
                                        textButton = stringResource(id = R.string.permission_go_to_setting),
                                        onDismissRequest = { viewModel.input.setDismissDialog() },
                                        onConfirmation = { goToSetting() }
                                    )
                                }

                                DownLoadImageUiState.DismissDialog -> {}
                            }
                        }
                    }
                }
        }
    }

    override fun initView() {
        super.initView()
        setupToolbar(title = getString(R.string.empty), backButton = true)
        setBackImage(res = R.drawable.ic_close)

        // The back button moves to the right only when the caller passed true, and the default is
        // false.
        if (intent.getBooleanExtra(IS_ALIGN_BACK_BUTTON_RIGHT, false)) {
            setBackButtonAlignRight()
        }

        with(binding) {
            includeToolbar.ivToolbarBack.apply {
                setBackgroundColor(getColorResource(R.color.alpha_white_200))
                setColorFilter(Color.WHITE)
            }
            // The adapter is set before setCurrentItem so the pager has items to jump to. The jump
            // is made without a smooth scroll, so the pager opens on the chosen page. For example,
            // start(activity, list, position = 2) opens on the third image.
            vpImage.apply {
                adapter = galleryAdapter
                offscreenPageLimit = 3
                setCurrentItem(position, false)
            }
        }
    }

    /**
     * The extras are read and the adapter is filled before super.onCreate. This puts the items in
     * place before the base class's creation steps run. Because intent is read with a safe call,
     * getIntExtra yields a nullable Int, which toDefaultValue turns into a plain Int.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        assets = intent?.getParcelableArrayListExtra(ASSETS)
        position = intent?.getIntExtra(POSITION, 0).toDefaultValue()
        galleryAdapter.setItem(assets)
        super.onCreate(savedInstanceState)
    }

    /**
     * The loading view stays up until the bitmap callback arrives. The dialog is dismissed only
     * from saveImage's completion callback.
     */
    internal fun downloadImage(url: String) {
        showLoadingView()
        loadImageAsBitmap(this, url) { bitmap ->
            dismissLoadingView()
            saveImage("com.zalvator.app.prod.fileprovider", bitmap) { viewModel.input.setDismissDialog() }
        }
    }

    private fun goToSetting() {
        // The dialog is cleared first so it is not still showing when the user comes back from
        // settings.
        viewModel.input.setDismissDialog()
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }
}
