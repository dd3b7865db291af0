package com.zalvator.app.ui.order.shipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentShipmentTimeLineBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.order.shipment.viewmodel.ShipmentTimeLineViewModel
import com.zalvator.app.util.extensions.getFont
import com.zalvator.app.util.extensions.setTabTextColor
import com.zalvator.app.util.extensions.setTabTypeface
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.checkIfFragmentAttached
import com.zalvator.style.util.extension.getColorResource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Every tab page shares the one view model that the host activity owns.
 */
class ShipmentTimeLineFragment : BaseFragment<FragmentShipmentTimeLineBinding>(), TabLayout.OnTabSelectedListener {

    // Shared with the host activity's view model store
    private val viewModel by sharedViewModel<ShipmentTimeLineViewModel>()

    /**
     * This stays non-null only while the skeleton shows, so hiding it twice does nothing.
     */
    private var skeletonScreen: ViewSkeletonScreen? = null

    /**
     * The pager reads this list through createFragment and getItemCount, so it must be filled
     * before notifyDataSetChanged.
     */
    private val fragments = arrayListOf<Fragment>()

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

    override fun initObserver() {
        with(viewModel) {
            showSkeletonLoading.observe(viewLifecycleOwner, ::showSkeleton)
            shipmentTimeLineModel.observe(viewLifecycleOwner, ::handleUpdateUI)
        }
    }

    private val tabTitles = arrayListOf<String>()

    private val pagerAdapter by lazy {
        BaseViewPager(this, ::createFragment, ::getItemCount)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            layoutTabProductShipment.addOnTabSelectedListener(this@ShipmentTimeLineFragment)
            vpShipmentTimeLine.apply {
                // Swiping is off, so pages change only when a tab is chosen.
                isUserInputEnabled = false
                adapter = pagerAdapter
            }
            layoutRequireRefresh.setOnEmptyStateButtonClick { viewModel.input.reFetchShipmentTimeLine() }
        }
    }

    private fun handleUpdateUI(item: ShipmentTimeLineModel?) {
        item.apply {
            // Each emission appends, so a second timeline adds to the old tabs instead of
            // replacing them.
            this?.timeline?.let { timeline ->
                timeline.forEachIndexed { index, _ ->
                    fragments.add(ShipmentTimeLineInfoFragment())
                    tabTitles.add(timeline[(index)].shipTypeText)
                }
                binding.apply {
                    // Keeping all pages alive lets setData reach each fragment before its tab is
                    // opened.
                    vpShipmentTimeLine.offscreenPageLimit = tabTitles.size
                    pagerAdapter.notifyDataSetChanged()
                    layoutTabProductShipment.setupWithViewPager(vpShipmentTimeLine) {
                        // This runs once per tab index and pushes that shipment's data into its
                        // page while returning the tab title.
                        fragments.getOrNull(it)?.let { fragment ->
                            checkIfFragmentAttached {
                                val shipmentTimeLineInfoFragment = fragment as ShipmentTimeLineInfoFragment
                                shipmentTimeLineInfoFragment.setData(timeline[it])
                                // This only exits the lambda, and the title below is still
                                // returned.
                                return@checkIfFragmentAttached
                            }
                        }
                        return@setupWithViewPager tabTitles.getOrElse(it) { "" }
                    }
                    // This check runs only when the timeline is non-null. A null timeline leaves
                    // the empty state as it was.
                    timeline.hideEmptyState()
                }
            }
        }

        // Loading is marked done even when the item or timeline is null.
        viewModel.output.setStateLoaded()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.setTabTypeface(context?.getFont(true))
        tab.setTabTextColor((context?.getColorResource(R.color.semantic_primary_fg_high)).toDefaultValue())
        checkIfFragmentAttached {
            // When the index has no fragment, getOrNull gives null and the cast throws.
            val selectedFragment = fragments.getOrNull(tab.position) as ShipmentTimeLineInfoFragment
            selectedFragment.reloadAdapter()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.setTabTypeface(context?.getFont(false))
        tab.setTabTextColor((context?.getColorResource(R.color.semantic_gray_neutral_fg_high)).toDefaultValue())
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.setTabTypeface(context?.getFont(true))
        tab.setTabTextColor((context?.getColorResource(R.color.semantic_primary_fg_high)).toDefaultValue())
    }

    private fun createFragment(position: Int): Fragment {
        // A blank Fragment fills any index past the list so the pager never gets an out-of-range
        // error.
        return fragments.getOrElse(position) { Fragment() }
    }

    private fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * A null or empty list shows the retry state, and any other list hides it.
     */
    private fun List<*>?.hideEmptyState() {
        val list = this

        if (list.isNullOrEmpty()) {
            binding.layoutRequireRefresh.apply {
                visibility = View.VISIBLE
                btnEmptyStateItem.visibility = View.VISIBLE
                setImgSize()
                setImgTermOfService()
                setTextTitleEmptyState(R.string.shipping_information_is_not_available_at_the_moment)
                setTextDesEmptyState(R.string.please_wait_for_shipping_service)
                btnEmptyStateText(R.string.retry)
            }
        } else {
            binding.layoutRequireRefresh.visibility = View.GONE
        }
    }

    private fun showSkeleton(show: Boolean) {
        with(binding) {
            skeletonScreen = if (show) {
                // This binds a new skeleton each time it is shown, and hiding it clears the
                // reference.
                Skeleton.bind(layoutContent)
                    .angle(20)
                    .duration(1200)
                    .color(R.color.semantic_gray_neutral_bg_ghost)
                    .load(R.layout.skeleton_layout_shipment_time_line)
                    .show()
            } else {
                skeletonScreen?.hide()
                null
            }
        }
    }
}
