/*
 * Shows the shipment timeline as tabbed pages, one page per tracking entry, using a view model
 * shared with the host activity. Two observers drive the UI. The loading flag toggles a skeleton
 * placeholder. Each timeline model rebuilds the pager pages, rebinds the tabs through a fresh
 * mediator, and shows or hides the retry empty state. Swiping is disabled, so the user moves
 * between pages only through the tabs. Each tab selection restyles the tab and reports a viewed
 * event.
 */
package com.zalvator.app.ui.order.shipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentShipmentTimeLineBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.order.shipment.viewmodel.ShipmentTimeLineViewModel
import com.zalvator.app.util.extensions.getFont
import com.zalvator.app.util.extensions.setTabTextColor
import com.zalvator.app.util.extensions.setTabTypeface
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel
import com.zalvator.style.util.extension.getColorResource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShipmentTimeLineFragment : BaseFragment<FragmentShipmentTimeLineBinding>(), TabLayout.OnTabSelectedListener {

    // Shared with the host activity's view model store
    internal val viewModel by sharedViewModel<ShipmentTimeLineViewModel>()

    /**
     * Holds the skeleton currently on screen so it can be hidden later; it is null while none is
     * shown.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null

    /**
     * Kept so the previous mediator can be detached before the next update attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentShipmentTimeLineBinding {
        return FragmentShipmentTimeLineBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel>? {
        return listOf(viewModel)
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop delivering once the view is destroyed.
     */
    override fun initObserver() {
        with(viewModel) {
            showSkeletonLoading.observe(viewLifecycleOwner, ::showSkeleton)
            shipmentTimeLineModel.observe(viewLifecycleOwner, ::handleUpdateUI)
        }
    }

    /**
     * One tracking page per tracking number of the shipment.
     */
    internal val pagerAdapter by lazy {
        BaseViewPager<TrackingFragment>(childFragmentManager, lifecycle)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            layoutTabProductShipment.addOnTabSelectedListener(this@ShipmentTimeLineFragment)
            vpShipmentTimeLine.apply {
                // With swiping off, the pages change only through tab clicks.
                isUserInputEnabled = false
                adapter = pagerAdapter
            }
            // Retry re-requests the timeline; the result arrives again through the
            // shipmentTimeLineModel observer.
            layoutRequireRefresh.onEmptyStateButtonClick = { viewModel.input.fetchShipmentTimeLine() }
        }
    }

    private fun handleUpdateUI(item: ShipmentTimeLineModel?) {
        // Each emission replaces the pages, one per tracking number.
        val tracking = item?.tracking
        // Clearing first means a null model or a null tracking list leaves the pager with no
        // pages.
        pagerAdapter.removeAll()
        if (item != null && tracking != null) {
            // Each page gets the whole model plus its index. For example, three tracking entries
            // give pages for indices 0, 1 and 2.
            pagerAdapter.addAll(tracking.indices.map { TrackingFragment.newInstance(item, it) })
        }
        binding.apply {
            // Keeping all pages alive lets each one bind its tracking before its tab is opened.
            vpShipmentTimeLine.offscreenPageLimit = maxOf(pagerAdapter.itemCount, 1)
            // Detaching the old mediator stops it from syncing tabs with the pager, so only the
            // new one does.
            tabLayoutMediator?.detach()
            // Tab labels read the tracking number at the tab's position. A missing entry or a null
            // number falls back to whatever toDefaultValue returns.
            tabLayoutMediator = TabLayoutMediator(layoutTabProductShipment, vpShipmentTimeLine) { tab, position ->
                tab.text = tracking?.getOrNull(position)?.trackingNumber.toDefaultValue()
            }.apply { attach() }
        }
        // The empty state is shown when tracking is null or has no entries, and hidden otherwise.
        tracking.hideEmptyState()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // If the context is gone, a null font is passed and the color falls back through
        // toDefaultValue.
        setTabTypeface(tab, context?.getFont(true))
        setTabTextColor(tab, (context?.getColorResource(R.color.semantic_primary_fg_high)).toDefaultValue())
        // Only a new selection reports the viewed event; reselecting restyles the tab without
        // reporting.
        viewModel.input.eventShipmentTimeLineViewed(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setTabTypeface(tab, context?.getFont(false))
        setTabTextColor(tab, (context?.getColorResource(R.color.semantic_gray_neutral_fg_high)).toDefaultValue())
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        setTabTypeface(tab, context?.getFont(true))
        setTabTextColor(tab, (context?.getColorResource(R.color.semantic_primary_fg_high)).toDefaultValue())
    }

    /**
     * Only the list's nullness and size matter here, not its element type.
     */
    private fun List<*>?.hideEmptyState() {
        val list = this

        if (list.isNullOrEmpty()) {
            binding.layoutRequireRefresh.apply {
                visibility = View.VISIBLE
                hasButton = true
                title = getString(R.string.shipping_information_is_not_available_at_the_moment)
                description = getString(R.string.please_wait_for_shipping_service)
                textButton = getString(R.string.retry)
            }
        } else {
            binding.layoutRequireRefresh.visibility = View.GONE
        }
    }

    private fun showSkeleton(show: Boolean) {
        with(binding) {
            // While loading, a skeleton inflated from the timeline skeleton layout is bound over
            // layoutLoadingSkeleton.
            skeletonScreen = if (show) {
                Skeleton.bind(layoutLoadingSkeleton)
                    .angle(20)
                    .duration(1200)
                    .color(R.color.semantic_gray_neutral_bg_ghost)
                    .load(R.layout.skeleton_layout_shipment_time_line)
                    .show()
            } else {
                // The shown skeleton is hidden, and the field is cleared so a later hide does
                // nothing.
                skeletonScreen?.hide()
                null
            }
        }
    }
}
