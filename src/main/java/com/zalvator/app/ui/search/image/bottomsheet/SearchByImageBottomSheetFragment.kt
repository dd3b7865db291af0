/*
 * Shows the results of a search-by-image request in a bottom sheet. The results appear as a
 * two-column product grid under a full-width sort row, with a skeleton grid while loading and an
 * empty layout on error or when nothing is found. The request given to newInstance goes to the
 * view model in onCreate. After that, the view model's isLoading, searchResult and error streams
 * decide which of the loading grid, the product grid and the empty layout is visible. A click on a
 * sort chip is passed back to the view model's sorting input.
 */
package com.zalvator.app.ui.search.image.bottomsheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.actions3.ProductClickHandler
import com.ethanhua.skeleton.Skeleton
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetSearchByImageBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingWithOutPagingAdapter
import com.zalvator.app.ui.search.image.viewmodel.SearchByImageViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.productDetailProductSortList
import com.zalvator.style.util.extension.getDimensionPixelSize
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByImageBottomSheetFragment(
) : BaseBottomSheetDialogFragment<FragmentBottomSheetSearchByImageBinding>() {
    internal val viewModel: SearchByImageViewModel by viewModel()
    /**
     * Set only by newInstance; a fragment built any other way passes null to searchByImage in
     * onCreate.
     */
    private var request: SearchByImageRequest? = null

    private val sortingAdapter by lazy {
        // The wrapped sort row is the first section of concatAdapter, so it sits at position 0 of
        // the product grid.
        HorizontalWrapperAdapter(similarSortingAdapter, resources.getDimension(R.dimen.space_1).toInt())
    }

    private val similarSortingAdapter by lazy {
        SimilarProductSortingAdapter { sort -> viewModel.input.sorting(sort) }
    }

    private val concatAdapter by lazy {
        // Turning off isolated view types makes the concat adapter report each child's own view
        // type, which the span lookup in initView compares against layout ids.
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), sortingAdapter, productListingAdapter)
    }

    private val productListingAdapter by lazy {
        ProductListingWithOutPagingAdapter(ProductClickHandler(this))
    }

    companion object {
        fun newInstance(request: SearchByImageRequest): SearchByImageBottomSheetFragment {
            val fragment = SearchByImageBottomSheetFragment()
            fragment.request = request
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetSearchByImageBinding {
        return FragmentBottomSheetSearchByImageBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeightState(SIZE.FULL_SIZE)
        setHeightRatio(0.8f)
        setPeekHeightRatio(0.8f)
        // The search starts in onCreate rather than initView, so it runs once per fragment
        // instance and not each time the view is rebuilt.
        viewModel.input.searchByImage(request)
    }

    override fun initView() {
        super.initView()

        binding.imgClose.setOnDelayClickable {
            dismiss()
        }

        // Only the first sort option is shown, and subList(0, 1) throws if the list is empty.
        similarSortingAdapter.items = productDetailProductSortList.subList(0, 1)

        binding.rvProduct.run {
            val gridLayoutManager = GridLayoutManager(
                this@SearchByImageBottomSheetFragment.context, 2
            ).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {

                        // Product cells of either layout take one of the two columns, and anything
                        // else spans both. For example, the sort row at position 0 gets 2, and the
                        // products at positions 1 and 2 share one row.
                        return when (concatAdapter.getItemViewType(position)) {
                            R.layout.view_product_listing, R.layout.view_product_listing_ad -> 1
                            else -> 2
                        }
                    }
                }
            }

            // The space_1 offset goes between items and on the left, right and bottom edges; the
            // top edge uses space__5 instead.
            val offset = fragmentContext.getDimensionPixelSize(R.dimen.space_1)
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        horizontal = offset,
                        edges = Rect(
                            /* left = */ offset,
                            /* top = */ fragmentContext.getDimensionPixelSize(R.dimen.space__5),
                            /* right = */ offset,
                            /* bottom = */ offset
                        )
                    )
                )
            )
            layoutManager = gridLayoutManager
            adapter = concatAdapter
        }

        binding.rvLoading.run {

            // Two columns, to match the product grid so the skeleton looks like the real results.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    this@SearchByImageBottomSheetFragment.resources.getDimensionPixelSize(R.dimen.space_1),
                    true,
                    0
                )
            )
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                showEmptyState()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            lifecycleScope.launch {
                if (isLoading) {
                    binding.rvLoading.isVisible = true
                    binding.rvProduct.isVisible = false
                    // The container is shown and the empty layout is hidden, so a load that starts
                    // after an empty state clears it.
                    binding.layoutContainer.isVisible = true
                    binding.layoutEmpty.isVisible = false

                    // The skeleton shows placeholder rows of the skeleton layout inside rvLoading;
                    // hideLoading later only hides that view.
                    Skeleton.bind(binding.rvLoading)
                        .color(R.color.skeleton_shimmer)
                        .load(R.layout.view_product_listing_skeleton)
                        .show()

                } else hideLoading()
            }
        }


        viewModel.searchResult.observe(viewLifecycleOwner) { productImageSearchModel ->
            lifecycleScope.launch {
                // The !! makes a null emission throw. The event is sent before the emptiness
                // check, so empty results are reported too.
                viewModel.input.eventImageSearched(productImageSearchModel!!)
                // The safe call gives null when searchImageItem is null, and toDefaultValue turns
                // that into the Boolean the if needs.
                if (productImageSearchModel.searchImageItem?.isNotEmpty().toDefaultValue()) {
                    productListingAdapter.items = productImageSearchModel.searchImageItem
                    productListingAdapter.queryId = productImageSearchModel.queryId
                    hideLoading()
                    binding.layoutEmpty.isVisible = false
                    binding.rvProduct.isVisible = true
                    binding.layoutContainer.isVisible = true
                } else {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Shared by the error observer and by empty results; it hides both grids and the container,
     * leaving only the empty layout visible.
     */
    internal fun showEmptyState() {
        with(binding) {
            hideLoading()
            layoutEmpty.isVisible = true
            layoutContainer.isVisible = false
            rvProduct.isVisible = false

        }
    }

    private fun hideLoading() {
        binding.rvLoading.isVisible = false
    }
}
