package com.zalvator.app.ui.home

import am.BaseFragment
import am.TabPagerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.prod.R
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.sendbird.android.d4
import de0.HomeTabState
import et.TrendsViewModel
import et.TrendsViewModelImpl
import fo.FootTapEventsJob
import fo.HomeFragmentLambda
import fo.HomeOffsetChangedListener
import fo.HomeSearchLambda
import fo.HomeTabLambda
import fo.TrackingRequestJob
import fs.MainNavViewModel
import fs.MainNavViewModelImpl
import gb.BindingRunnable
import gn.RewardsViewModel
import h20.ActionMenuStyle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import q7.ViewTouchListener
import qf.Prompt
import qf.PromptListener
import ro.FeedViewModel
import ro.FeedViewModelImpl
import so.ShopViewModel
import so.ShopViewModelImpl
import xd0.runSafely
import xk.FragmentHomeBinding

/**
 * A [BaseFragment] that hosts a collapsing toolbar and a tabbed view pager.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), PromptListener {

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun getCurrentTabName(fragment: HomeFragment): String? {
            // Returns null when no tab fragments are set or the pager's current item is past the
            // end of the list, since getOrNull is used instead of indexing.
            val tabs = fragment.tabFragments
            val currentTab = tabs.getOrNull(fragment.binding.vpHome.currentItem)
            return when (currentTab) {
                is ForYouFragment -> "For You Tab"
                is ShopFragment -> "Shop Tab"
                is ServiceInstallerFragment -> "Service Tab"
                is HomeTrendsLandingFragment -> "Idea Tab"
                else -> null
            }
        }

        @JvmStatic
        fun notifyMainActivity(fragment: HomeFragment) {
            // The cast is guarded so this fragment can sit in another host activity without a
            // ClassCastException; outside MainActivity the call does nothing.
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).handleHomeEvent()
            }
        }
    }

    lateinit var viewPagerAdapter: TabPagerAdapter
    var isLayoutReady = false

    private val trendsViewModel by viewModel<TrendsViewModel>()
    /**
     * Kept as the Lazy itself rather than a delegate, so reads go through getShopViewModel(),
     * which resolves it on first use.
     */
    private val shopViewModel = viewModel<ShopViewModel>()
    private val mainNavViewModel by activityViewModel<MainNavViewModel>()
    private val rewardsViewModel by viewModel<RewardsViewModel>()
    private val sectionViewModel by viewModel<TrendsViewModel>()
    private val serviceViewModel by viewModel<FeedViewModel>()
    private val cartViewModel by viewModel<FeedViewModel>()
    private val feedViewModel by viewModel<FeedViewModel>()

    private var cachedTabFragments = listOf<Fragment>()
    /**
     * Set once from the empty cached list, so it stays empty until it is reassigned;
     * getCurrentTabName then returns null.
     */
    var tabFragments: List<Fragment> = cachedTabFragments

    fun getShopViewModel(): ShopViewModel = shopViewModel.value

    override fun setupViews() {
        super.setupViews()
        val homeBinding = binding
        homeBinding.layoutCollapsingToolbar.post(BindingRunnable(homeBinding, 18))
        viewPagerAdapter = TabPagerAdapter(
            childFragmentManager, lifecycle
        )

        binding.vpHome.apply {
            // Swiping is turned off so pages change only through the tab layout or code; line 116
            // sets the same flag again after the toolbar setup.
            isUserInputEnabled = false
            // One page on each side of the current one is kept alive, so neighbouring tabs keep
            // their state without every tab staying created.
            offscreenPageLimit = 1
            adapter = viewPagerAdapter
        }

        binding.tabLayoutHome.a(this)

        homeBinding.layoutToolbar.apply {
            showActionMenu(
                R.menu.menu_action_home,
                ActionMenuStyle.CIRCULAR
            )
            setNotificationBadgeVisible(true)
            setOnSearchBarClickListener(HomeSearchLambda(this@HomeFragment, 0))
            setOnSearchImageClickListener(HomeSearchLambda(this@HomeFragment, 1))
            setOnActionMenuClickListener(HomeFragmentLambda(this@HomeFragment, 5))
        }
        homeBinding.vpHome.isUserInputEnabled = false
        homeBinding.ablHome.a(HomeOffsetChangedListener(this))
        val confettiView = binding.viewConfetti
        confettiView.setOnTouchListener(ViewTouchListener(confettiView, 2))
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    override fun observeViewModel() {
        (getShopViewModel() as ShopViewModelImpl).selectedTabIndex
            .observe(viewLifecycleOwner, Observer(HomeFragmentLambda(this, 0)))
        (getShopViewModel() as ShopViewModelImpl).completePrompt
            .observe(viewLifecycleOwner, Observer(HomeFragmentLambda(this, 1)))
        (mainNavViewModel as MainNavViewModelImpl).showPrompt
            .observe(this, Observer(HomeFragmentLambda(this, 2)))
        (trendsViewModel as TrendsViewModelImpl).showPrompt
            .observe(viewLifecycleOwner, Observer(HomeFragmentLambda(this, 3)))
        (feedViewModel as FeedViewModelImpl).feedEvent
            .observe(viewLifecycleOwner, Observer(HomeFragmentLambda(this, 4)))
        // Both jobs run in lifecycleScope and are cancelled when the fragment is destroyed.
        d4.X(lifecycleScope, null, 0, FootTapEventsJob(this, null), 3)
        d4.X(lifecycleScope, null, 0, TrackingRequestJob(this, null), 3)
    }

    override fun createTabFragments() = listOf(trendsViewModel)

    override fun onResume() {
        super.onResume()
        trendsViewModel.checkCampaignPrompt()
        rewardsViewModel.getRewardIcon()
        // Restores the tab that was selected when the home screen was last left
        if (HomeTabState.lastSelectedTabPosition != -1) {
            getShopViewModel().updateSelectedTabIndex()
        }
    }

    override fun onStop() {
        super.onStop()
        // The position is saved only while the home destination is the current bottom-nav tab, so
        // leaving through another tab keeps the earlier saved value.
        if ((mainNavViewModel as MainNavViewModelImpl).currentTabId?.toInt() == R.id.homeFragment) {
            HomeTabState.lastSelectedTabPosition = binding.tabLayoutHome.selectedTabPosition
        }
    }

    override fun onPromptShown(prompt: Prompt?) {
        // Both prompt callbacks go through runSafely so an exception while handling a prompt does
        // not crash the screen; completion needs no handling.
        runSafely(HomeTabLambda(1, prompt, this))
    }

    override fun onPromptCompleted(prompt: Prompt?) {

    }

    override fun onPromptDismissed(prompt: Prompt?) {
        runSafely(HomeTabLambda(0, prompt, this))
    }
}
