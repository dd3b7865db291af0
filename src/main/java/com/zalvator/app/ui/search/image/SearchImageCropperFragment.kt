/*
 * Shows the selected image in a crop view and starts the search from the cropped area. It uses the
 * view model scoped to the host activity, so the image chosen there appears here through the
 * selectedImage observer. Pressing search crops asynchronously and passes the bitmap to
 * SearchImageCropCallback, which encodes it and routes it on.
 */
package com.zalvator.app.ui.search.image

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentSearchImageCropperBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.search.image.viewmodel.SearchByImageViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.loadImage
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SearchImageCropperFragment : BaseFragment<FragmentSearchImageCropperBinding>() {

    companion object {
        fun newInstance(): SearchImageCropperFragment = SearchImageCropperFragment()
    }

    private val viewModel: SearchByImageViewModel by activityViewModel()

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    @SuppressLint("CheckResult")
    override fun initObserver() {
        super.initObserver()
        // Shows the newly selected image in the cropper
        viewModel.selectedImage.observe(viewLifecycleOwner) { image ->
            image?.let { loadImage(it.uri, binding.imgContent) }
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            // Each press creates a new callback bound to this fragment, and the crop reports back
            // through that callback rather than returning a value here.
            btnSearch.setOnDelayClickable { imgContent.cropAsync(SearchImageCropCallback(this@SearchImageCropperFragment)) }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentSearchImageCropperBinding =
        FragmentSearchImageCropperBinding.inflate(inflater, container, false)
}
