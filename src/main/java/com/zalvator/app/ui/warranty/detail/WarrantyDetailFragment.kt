/*
 * Shows the warranty detail for one order item in a single list. onCreate reads the order item id
 * from the arguments, and initView then attaches the adapters and starts the fetch, so the id must
 * already be set by then. initObserver switches a shimmer skeleton on and off from the view
 * model's loading flag. It also hands each loaded detail model to the three data adapters and
 * shows the empty-state view whenever the state reports an error.
 */
package com.zalvator.app.ui.warranty.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.previews.DispatchingThunk
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentRecyclerviewContainerBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyByBrandAdapter
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyDetailOrderInfoAdapter
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyDetailProductInfoAdapter
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.visible
import com.zalvator.common.ui.extension.handleVisualOverlaps
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WarrantyDetailFragment : BaseFragment<FragmentRecyclerviewContainerBinding>() {
    /**
     * Koin's sharedViewModel resolves the instance from the host activity, so this fragment and
     * others in the same activity observe one state.
     */
    internal val viewModel: WarrantyDetailViewModel by sharedViewModel()

    /**
     * With isolated view types turned off, the adapters share one view-type pool, so their
     * view-type ids must not collide; rows appear in the order listed: product info, order info,
     * the "Warranty by brand" heading, then warranties by brand.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            productInfoAdapter,
            orderInfoAdapter,
            DispatchingThunk(this, 2).invoke() as TitleAdapter,
            byBrandAdapter,
        )
    }
    internal val productInfoAdapter by lazy { WarrantyDetailProductInfoAdapter() }
    internal val orderInfoAdapter by lazy { WarrantyDetailOrderInfoAdapter() }
    internal val byBrandAdapter by lazy { WarrantyByBrandAdapter() }
    private var loadingSkeleton: ViewSkeletonScreen? = null
    /**
     * Stays null until onCreate runs, and also stays null when the fragment was created without an
     * arguments bundle.
     */
    internal var orderItemId: Int? = null

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    companion object {
        private const val ARG_ORDER_ITEM_ID = "ORDER_ITEM_ID"

        // Only this factory puts the id into the arguments, so a fragment built any other way
        // fails later in initView.
        fun newInstance(orderItemId: Int): WarrantyDetailFragment {
            return WarrantyDetailFragment().apply {
                arguments =
                    bundleOf(
                        ARG_ORDER_ITEM_ID to orderItemId,
                    )
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentRecyclerviewContainerBinding {
        return FragmentRecyclerviewContainerBinding.inflate(layoutInflater, container, false)
    }

    override fun handleVisualOverlaps() {
        binding.rvContainer.handleVisualOverlaps(false, 80)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a bundle without the id gives 0, not null.
        orderItemId = arguments?.getInt(ARG_ORDER_ITEM_ID)
    }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and can never touch a stale binding.
        viewModel.isLoading.observe(viewLifecycleOwner) { showLoading ->
            bindShowLoading(showLoading)
        }
        // The flow is collected only while the fragment is at least STARTED, and a StateFlow
        // re-emits its current value each time collection resumes.
        viewModel.state
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.productWarrantyDetailModel?.consume()?.let { data ->
                    productInfoAdapter.item = data
                    // The product and order adapters each take the whole model, while the brand
                    // adapter takes only its warranties list.
                    orderInfoAdapter.item = data
                    byBrandAdapter.items = data.warranties
                }
                // This line runs on every emission, including one whose event yields nothing, so
                // the error view always matches the latest state.
                binding.emptyStateView.isVisible = state.showError
            }.launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()
        binding.rvContainer.adapter = concatAdapter
        // The empty-state button leaves the screen through the activity's back dispatcher.
        binding.emptyStateView.onEmptyStateButtonClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // This throws when onCreate found no arguments bundle.
        viewModel.fetchProductWarrantyDetail(
            orderItemId ?: throw IllegalArgumentException("orderItemId cannot be null."),
        )
    }

    /**
     * Each true value binds and shows a fresh skeleton, and a false value hides only the one
     * stored most recently.
     */
    private fun bindShowLoading(isShow: Boolean) {
        when (isShow) {
            true -> {
                binding.layoutLoadingSkeleton.visible()
                loadingSkeleton =
                    Skeleton
                        .bind(binding.layoutLoadingSkeleton)
                        .load(R.layout.item_product_warranty_detail_skeleton)
                        .color(R.color.skeleton_shimmer)
                        .show()
            }

            false -> {
                binding.layoutLoadingSkeleton.gone()
                loadingSkeleton?.hide()
            }
        }
    }
}
