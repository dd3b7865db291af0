/*
 * Shows one paged list of product warranties, either active or inactive, chosen by the status in
 * the fragment arguments. onCreate reads that status before any view exists, and initObserver uses
 * it to pick which view-model list to observe and which retry flag to react to. The view model is
 * shared with the activity, so both tabs' flags reach every instance, and each instance ignores
 * the flag for the other tab. Scrolling to the end and tapping the "refresh" link both ask for the
 * next page. Item taps go through itemClickable to the warranty detail screen.
 */
package com.zalvator.app.ui.warranty

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.R
import com.zalvator.app.common.ItemClickable
import com.zalvator.app.common.ItemClickableImpl
import com.zalvator.app.databinding.FragmentMyWarrantyBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.warranty.adapter.MyWarrantyAdapter
import com.zalvator.app.ui.warranty.click.WarrantyClick
import com.zalvator.app.util.EndlessRecyclerViewScrollListener
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.setPartClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.getColorResource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyWarrantyFragment : BaseFragment<FragmentMyWarrantyBinding>(), ItemClickable<WarrantyClick> {

    private val viewModel by sharedViewModel<MyWarrantyViewModel>()
    /**
     * Stays null if the argument is missing or is not a WarrantyStatus. In that case no list is
     * observed and both retry flags are ignored.
     */
    internal var warrantyStatus : WarrantyStatus? = null

    private val adapter: MyWarrantyAdapter by lazy {
        MyWarrantyAdapter(this)
    }

    private val itemClickable = ItemClickableImpl<WarrantyClick>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyWarrantyBinding = FragmentMyWarrantyBinding.inflate(layoutInflater, container, false)
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance. requireArguments throws if the
        // fragment was built without arguments.
        warrantyStatus = requireArguments().getSerializable("WARRANTY_STATUS") as? WarrantyStatus
    }

    override fun handleVisualOverlaps() {
        binding.rvMyWarranty.handleVisualOverlaps(false, 80)
    }

    override fun initObserver() {
        super.initObserver()
        // Any other status, including null, gives null here, so no list is observed. The list is
        // observed with the fragment as lifecycle owner, while the flags below use
        // viewLifecycleOwner.
        when (warrantyStatus) {
            WarrantyStatus.WARRANTY_ACTIVE -> viewModel.activeProduct
            WarrantyStatus.WARRANTY_INACTIVE -> viewModel.inactiveProduct
            else -> null
        }?.observe(this@MyWarrantyFragment) { adapter.items = it }
        // Both retry flags come from the shared view model, so each observer acts only on the tab
        // whose status matches.
        viewModel.isShowRetryActive.observe(viewLifecycleOwner) {
            if (warrantyStatus != WarrantyStatus.WARRANTY_ACTIVE) return@observe
            setRetryVisible(it)
        }
        viewModel.isShowRetryInactive.observe(viewLifecycleOwner) {
            if (warrantyStatus != WarrantyStatus.WARRANTY_INACTIVE) return@observe
            setRetryVisible(it)
        }
        viewModel.isShowEmptyState.observe(viewLifecycleOwner) {
            // Null values are skipped. renderEmptyState applies its own per-tab filtering.
            it?.let(::renderEmptyState)
        }
        itemClick.observe(this@MyWarrantyFragment) {
            when (it) {
                is WarrantyClick.ProductWarrantyClick -> appRoutable.toWarrantyDetail(requireContext(), it.orderItemId)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.run {
            val linearLayoutManager = LinearLayoutManager(context)
            rvMyWarranty.apply {
                layoutManager = linearLayoutManager
                adapter = this@MyWarrantyFragment.adapter
                // The page and count arguments are not used. The view model keeps pagination per
                // status and decides which page comes next.
                addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int) {
                        viewModel.fetchMoreProductWarranty(warrantyStatus)
                    }
                })
            }
            announceView.radius = 0f
            // The three strings are joined with single spaces. The refresh string passed to
            // setPartClickable below is the middle part of this title.
            announceView.title = "${getString(R.string.warranty_unable_to_show)} ${getString(R.string.warranty_refresh)} ${getString(R.string.warranty_try_again)}"
            announceView.tvTitle?.apply {
                // Without LinkMovementMethod the clickable span would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(context.getColorResource(R.color.grayscale_dark_200))
                // Only the "refresh" part of the title is clickable
                setPartClickable(getString(R.string.warranty_refresh), false, true) {
                    // Requests the next page for this tab. It does not restart the list from the
                    // beginning.
                    viewModel.fetchMoreProductWarranty(warrantyStatus)
                }
            }
        }
    }

    private fun setRetryVisible(isRetryVisible: Boolean) {
        binding.run {
            // Once a page has loaded, items are already on screen, so a failure shows only the
            // announce banner instead of replacing the list with the full-screen retry state.
            val currentPage = viewModel.getCurrentPagination(warrantyStatus)?.page.toDefaultValue()
            if (isRetryVisible) {
                // For example, a failure after page 2 has loaded keeps the items visible and shows
                // the banner. A failure before any page has loaded (page 0) replaces the list with
                // the full-screen retry state.
                if (currentPage > 0) {
                    announceView.visible()
                } else {
                    renderEmptyState(MyWarrantyEmptyState.RETRY)
                    // The handler is set on every failure. It hides the state and calls
                    // refreshProductWarranty, which restarts the list rather than fetching the
                    // next page.
                    viewEmptyState.onEmptyStateButtonClick = {
                        viewEmptyState.gone()
                        viewModel.refreshProductWarranty(warrantyStatus)
                    }
                }
            } else {
                // When the flag turns false, both kinds of retry UI are hidden.
                announceView.gone()
                viewEmptyState.gone()
            }
        }
    }

    /**
     * NO_PRODUCT_WARRANTY and NONE are never rendered. A tab-specific state is rendered only on
     * its matching tab, so NO_INACTIVE_PRODUCT_WARRANTY on the active tab is skipped. Skipping a
     * state does not hide an empty state that is already showing.
     */
    private fun renderEmptyState(emptyStatus: MyWarrantyEmptyState) {
        binding.viewEmptyState.run {
            if (emptyStatus == MyWarrantyEmptyState.NO_PRODUCT_WARRANTY) return@run
            if (emptyStatus == MyWarrantyEmptyState.NO_ACTIVE_PRODUCT_WARRANTY &&
                warrantyStatus != WarrantyStatus.WARRANTY_ACTIVE) return@run
            if (emptyStatus == MyWarrantyEmptyState.NO_INACTIVE_PRODUCT_WARRANTY &&
                warrantyStatus != WarrantyStatus.WARRANTY_INACTIVE) return@run
            if (emptyStatus == MyWarrantyEmptyState.NONE) return@run
            title = emptyStatus.title?.run { getString(this) }
            // Only the first description resource is shown.
            description = emptyStatus.description.firstOrNull()?.run { getString(this) }
            icon = emptyStatus.icon
            textButton = emptyStatus.emptyStateButtonText?.run { getString(this) }
            startIconButton = emptyStatus.startIconButton
            // Cleared on each render so an end icon from an earlier state does not carry over.
            endIconButton = null
            hasButton = emptyStatus.hasButton
            visible()
        }
    }


    override val itemClick: LiveData<WarrantyClick>
        get() = itemClickable.itemClick

    /**
     * Called by the adapter, which receives this fragment as its click target. It forwards to
     * itemClickable, whose LiveData feeds the observer in initObserver.
     */
    override fun notifyItemClick(item: WarrantyClick) = itemClickable.notifyItemClick(item)

    companion object {
        // Use this factory to create the fragment so that onCreate finds the status argument.
        fun newInstance(status: WarrantyStatus) = MyWarrantyFragment().apply {
            arguments = bundleOf("WARRANTY_STATUS" to status)
        }
    }
}
