/*
 * Shows the user's product warranties as two tabbed pages, active and inactive, with a skeleton
 * loader and an empty-state view. initView connects the pager adapter, the tab font listener and
 * the tab titles, then asks the view model to load. initObserver reacts to the view model's
 * LiveData. Pages are added only when the empty-state observer receives a state other than login,
 * no-product or retry, so the pager stays empty until then. Tab titles are rebuilt from the view
 * model's product counts whenever it signals an update.
 */
package com.zalvator.app.ui.warranty

import android.content.Context
import android.content.Intent
import com.airbnb.paris.utils.getFont
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMyWarrantyBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.customviews.EmptyStateView
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.setTabTypeface
import com.zalvator.app.util.extensions.visible
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyWarrantyActivity : BaseActivity<ActivityMyWarrantyBinding>() {

    internal val viewModel: MyWarrantyViewModel by viewModel()

    /**
     * Bound to the activity's fragment manager and lifecycle, and starts with no pages.
     */
    private val viewPager: BaseViewPager<MyWarrantyFragment> by lazy {
        BaseViewPager<MyWarrantyFragment>(supportFragmentManager, lifecycle)
    }

    // One tab per status, in tab order
    internal val statuses: List<WarrantyStatus> by lazy {
        // Only the active and inactive lists have tabs and pages. Any tab lookup must index into this
        // list, since enum ordinals may not match tab positions.
        listOf(WarrantyStatus.WARRANTY_ACTIVE, WarrantyStatus.WARRANTY_INACTIVE)
    }

    /**
     * Holds the shimmer started when loading begins, so it can be hidden when loading ends; it is
     * null before the first load.
     */
    private var skeletonScreen: ViewSkeletonScreen? = null

    override fun getViewModels(): List<MyWarrantyViewModel> {
        return listOf(viewModel)
    }

    override fun getViewBinding(): ActivityMyWarrantyBinding {
        return ActivityMyWarrantyBinding.inflate(layoutInflater)
    }

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps(true, 48)
    }

    override fun initView() {
        super.initView()
        binding.vpMyWarranty.adapter = viewPager
        binding.tlMyWarranty.addOnTabSelectedListener(OnTabSelectedListener())
        // The mediator makes one tab per pager page, so tabs appear only once pages are added, and
        // each tab position indexes into statuses.
        TabLayoutMediator(
            binding.tlMyWarranty, binding.vpMyWarranty
        ) { tab, position -> tab.text = buildTabTitle(statuses[position]) }.attach()
        // Called after the adapter and mediator are attached, so loaded results reach views that
        // are already set up.
        viewModel.initialize()
    }

    override fun initObserver() {
        super.initObserver()
        // Null values are ignored, so the view keeps its current state.
        viewModel.isShowEmptyState.observe(this) { it?.let(::bindViewEmptyState) }
        viewModel.isShowSkeletonLoading.observe(this) { bindSkeletonLoading(it) }
        // With the current list this selects tab 1; getTabAt returns null when no pages exist yet,
        // in which case nothing is selected.
        viewModel.selectInactiveItemEvent.observe(
            this
        ) { binding.tlMyWarranty.getTabAt(statuses.indexOf(WarrantyStatus.WARRANTY_INACTIVE))?.select() }
        // Rewrites the text of the existing tabs in place, so counts refresh without rebuilding
        // the pager.
        viewModel.updateTabTitleEvent.observe(
            this
        ) { statuses.forEachIndexed { index, status -> binding.tlMyWarranty.getTabAt(index)?.text = buildTabTitle(status) } }
    }

    private fun bindViewEmptyState(state: MyWarrantyEmptyState) {
        with(binding) {
            when (state) {
                MyWarrantyEmptyState.REQUIRE_LOGIN -> {
                    viewEmptyState.applyEmptyState(state)
                    // Login is required here, so the button leads back to the main screen.
                    viewEmptyState.onEmptyStateButtonClick = { navigateToMain() }
                    viewEmptyState.visible()
                }

                MyWarrantyEmptyState.NO_PRODUCT_WARRANTY -> {
                    viewEmptyState.applyEmptyState(state)
                    viewEmptyState.visible()
                }

                MyWarrantyEmptyState.RETRY -> {
                    viewEmptyState.applyEmptyState(state)
                    // Retry runs the same initialization as the first load.
                    viewEmptyState.onEmptyStateButtonClick = { viewModel.initialize() }
                    viewEmptyState.visible()
                }

                else -> {
                    // Builds one fragment per status in tab order, appends them, and reports an
                    // insert starting at position 0.
                    statuses.map(MyWarrantyFragment::newInstance).run(viewPager::addAll)
                    viewPager.notifyItemRangeInserted(0, statuses.size)
                    viewEmptyState.gone()
                    viewModel.input.eventWarrantyPageProductListViewed()
                }
            }
        }
    }

    private fun EmptyStateView.applyEmptyState(state: MyWarrantyEmptyState) {
        title = state.title?.let(::getString)
        textButton = state.emptyStateButtonText?.let(::getString)
        icon = state.icon
        startIconButton = state.startIconButton
        // Always cleared, since no state in this screen uses an end icon.
        endIconButton = null
        hasButton = state.hasButton
        // Several description ids fill the list form; one id fills the single description, and
        // none sets it to null.
        if (state.description.size > 1) descriptions = state.description.map(::getString)
        else description = state.description.firstOrNull()?.let(::getString)
    }

    private fun navigateToMain() {
        routable.toMain(this)
    }

    private fun bindSkeletonLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.layoutLoadingSkeleton.visible()
            // The skeleton layout is drawn over layoutLoadingSkeleton with the shimmer colour, and
            // the screen is kept for hiding later.
            skeletonScreen =
                Skeleton.bind(binding.layoutLoadingSkeleton).load(R.layout.activity_my_warranty_skeleton)
                    .color(R.color.skeleton_shimmer)
                    .show()
        } else {
            binding.layoutLoadingSkeleton.gone()
            skeletonScreen?.hide()
        }
    }

    /**
     * For example, the active status with 3 products gives the active label plus " (3)". A count
     * of 0 gives the label alone, and any other status gives an empty label.
     */
    internal fun buildTabTitle(status: WarrantyStatus): String {
        return StringBuilder().apply {
            append(
                when (status) {
                    WarrantyStatus.WARRANTY_ACTIVE -> getString(R.string.warranty_active)
                    WarrantyStatus.WARRANTY_INACTIVE -> getString(R.string.warranty_inactive)
                    else -> ""
                }
            )
            if (viewModel.getNumberOfProduct(status) > 0) {
                append(" ")
                append("(${viewModel.getNumberOfProduct(status)})")
            }
        }.toString()
    }

    /**
     * Selected and reselected tabs use the bold font, and unselected tabs return to the regular
     * font.
     */
    private inner class OnTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setTabTypeface(tab, this@MyWarrantyActivity.getFont(R.font.poppins_bold))
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTabTypeface(tab, this@MyWarrantyActivity.getFont(R.font.poppins_regular))
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            setTabTypeface(tab, this@MyWarrantyActivity.getFont(R.font.poppins_bold))
        }
    }

    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MyWarrantyActivity::class.java)
            )
        }
    }
}
