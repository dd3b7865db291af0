/*
 * Hosts the image-search flow in a pager that holds only the cropper fragment, and fills the
 * shared SearchByImageViewModel from the launching intent. start() stores an image URL and the
 * search source's string as extras. onCreate reads them back: the URL is set as a REMOTE selected
 * image and confirmed once the lifecycle is created, and the source is reported as an event. The
 * fragment gets the same view model instance through activityViewModel, so it sees the selection
 * made here.
 */
package com.zalvator.app.ui.search.image

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivitySearchImageBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.search.image.viewmodel.SearchByImageViewModel
import com.zalvator.app.ui.search.image.viewmodel.SelectedImageType
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.search.image.SourceImageSearch
import com.zalvator.model.model.image.ImageUri
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchImageActivity : BaseActivity<ActivitySearchImageBinding>() {

    companion object {
        const val IMAGE_URL = "IMAGE_URL"
        const val SOURCE_IMAGE_SEARCH = "SOURCE_IMAGE_SEARCH"

        /**
         * When sourceImageSearch is null, the extra holds null, and onCreate then skips the source
         * event.
         */
        fun start(activity: FragmentActivity, imageUrl: String, sourceImageSearch: SourceImageSearch?) {
            val intent = Intent(activity, SearchImageActivity::class.java)
            intent.putExtra(IMAGE_URL, imageUrl)
            intent.putExtra(SOURCE_IMAGE_SEARCH, sourceImageSearch?.source)
            activity.startActivity(intent)
        }
    }

    /**
     * The activity registers no view models of its own; the cropper fragment returns the shared
     * one from its own getViewModels.
     */
    override fun getViewModels(): List<BaseViewModel> = emptyList()

    private val searchViewModel: SearchByImageViewModel by viewModel()
    /**
     * The adapter and fragment are lazy, so they are built on first use in initView, after the
     * activity's fragment manager and lifecycle exist.
     */
    private val viewPagerAdapter: BaseViewPager<SearchImageCropperFragment> by lazy { BaseViewPager(supportFragmentManager, lifecycle) }
    private val cropperFragment: SearchImageCropperFragment by lazy { SearchImageCropperFragment.newInstance() }

    override fun handleVisualOverlaps() {
        // FILL_VERTICAL is TOP | BOTTOM, so both edges are kept clear of the system bars.
        binding.includeToolbar.root.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
    }

    override fun initView() {
        super.initView()
        setupToolbar(title = getString(R.string.image_picker), backButton = true)
        viewPagerAdapter.addAll(listOf(cropperFragment))
        binding.vpSearchWithImage.also {
            it.offscreenPageLimit = 2
            // Swiping is turned off, so only code can change the page.
            it.isUserInputEnabled = false
            it.adapter = viewPagerAdapter
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each page selection hides the save button and replaces the picker title set
                    // above with the search title.
                    binding.includeToolbar.btnToolbarSave.isVisible = false
                    setTitleText(text = getString(R.string.search_by_image_title))
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing is preselected when the intent has no URL.
        intent.getStringExtra(IMAGE_URL)?.let {
            // The block is deferred until the lifecycle is at least CREATED, and selection must
            // come before confirmation.
            lifecycleScope.launchWhenCreated {
                // The URL string becomes a Uri through Uri.parse, and the current time in
                // milliseconds fills ImageUri's first argument.
                searchViewModel.input.setSelectedImage(ImageUri(System.currentTimeMillis(), Uri.parse(it)), SelectedImageType.REMOTE)
                searchViewModel.input.confirmSelectedImage()
            }
        }
        intent.getStringExtra(SOURCE_IMAGE_SEARCH)?.let { searchViewModel.input.eventImageSearchSelected(it) }
    }

    override fun getViewBinding(): ActivitySearchImageBinding = ActivitySearchImageBinding.inflate(layoutInflater)
}
