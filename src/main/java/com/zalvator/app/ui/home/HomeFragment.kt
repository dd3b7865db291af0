/*
 * Hosts the Home tab's pager, whose pages and matching tabs are kept in two lists that are both
 * indexed by the pager's current item, so they must stay in the same order. initView builds the
 * pager, tab listener, toolbar actions and app bar listener, and initObserver then forwards the
 * home, notification, main page, trends and For You view model updates to callback objects. All
 * view models are scoped to the host activity, so their state is shared with other screens of that
 * activity. The tab listener methods at the end react to tab changes, and onResume refreshes the
 * notification badge.
 */
package com.zalvator.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.AdapterCallback
import app.ui.callbacks.BookmarkToggleCallback
import app.ui.callbacks.FilterActionCallback
import app.ui.callbacks.HomeAppBarOffsetListener
import app.ui.callbacks.HomeScreenCallback
import app.ui.callbacks.ImagePickerCameraCallback
import app.ui.callbacks.LayoutUpdateRunnable
import app.ui.callbacks.UiActionHandler
import app.ui.callbacks.UiCallback
import app.ui.callbacks.UiEventHandler
import app.ui.callbacks.homeUIActionHandlerLambda
import app.ui.callbacks.playForYouAnnouncementAnimation
import app.ui.callbacks.tabStyleUpdate
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentHomeBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModel
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelV2
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.viewmodel.HomeTrendsLandingViewModel
import com.zalvator.app.ui.home.viewmodel.HomeViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.viewmodel.ShopViewModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.style.util.extension.checkIfFragmentAttached
import h20.ActionMenuStyle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Home tab: a collapsing toolbar with search and notifications over a tabbed pager of the
 * home pages (For You, Shop, Service, Ideas), which the home view model lists.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), TabLayout.OnTabSelectedListener {

    companion object {
        // Page indexes in the home pager, as the home view model lists the pages.
        const val SOLUTION_PAGE_POSITION = 2
        const val DEMO_PAGE_POSITION = 2
    }

    /** How far the app bar is collapsed. */
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * activityViewModel scopes each instance to the host activity. homeViewModel is a delegate,
     * while the others are kept as Lazy holders and read through .value.
     */
    val homeViewModel by activityViewModel<HomeViewModel>()
    val mMainPageViewModel: Lazy<MainPageViewModel> = activityViewModel()
    val mTrendsLandingViewModel: Lazy<HomeTrendsLandingViewModel> = activityViewModel()
    val mForYouViewModelV1: Lazy<ForYouViewModel> = activityViewModel()
    val mForYouViewModelV2: Lazy<ForYouViewModelV2> = activityViewModel()
    val mShopViewModel: Lazy<ShopViewModel> = activityViewModel()
    private val notificationViewModel by activityViewModel<NotificationViewModel>()

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: BaseViewPager<Fragment>

    /** The pages and their tabs, in pager order. */
    var tabFragments: List<Fragment> = emptyList()
    /**
     * Indexed by the same pager position as tabFragments; both lookups use getOrNull, so a list
     * shorter than the position gives null instead of throwing.
     */
    var navigationTabs: List<HomeNavigationUiTab> = emptyList()

    /** False until the first tab selection, which only marks the tabs as ready. */
    var hasSelectedTab = false

    /** The current page's name for analytics, null when no page is shown. */
    val notificationEventValue: String?
        get() = when (tabFragments.getOrNull(binding.vpHome.currentItem)) {
            is ForYouFragment, is ForYouFragmentV2 -> "For You Tab"
            is ShopFragment -> "Shop Tab"
            is ServiceInstallerFragment -> "Service Tab"
            is HomeTrendsLandingFragment -> "Idea Tab"
            else -> null
        }

    /**
     * Gives the tab at the pager's current item to the home view model input, or null when there
     * is no tab at that index, for example before the pages are loaded.
     */
    val currentTabPageEntryPoint: EntryPointStateModel?
        get() = homeViewModel.input.getPageEntryPoint(navigationTabs.getOrNull(binding.vpHome.currentItem))

    /**
     * Reuses the page name, e.g. "Shop Tab" when the current page is a ShopFragment.
     */
    fun searchEntryPoint(): String? = notificationEventValue

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Only the home view model is returned here; the other view models are reached through their
     * Lazy holders.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(homeViewModel)

    override fun initView() {
        super.initView()
        // post queues the runnable on the view's message queue, so it runs after initView returns
        // rather than during it.
        binding.layoutCollapsingToolbar.post(LayoutUpdateRunnable(binding, 0))
        // Pages are children of this fragment and follow this fragment's lifecycle rather than the
        // activity's.
        viewPagerAdapter = BaseViewPager(childFragmentManager, lifecycle)
        binding.vpHome.apply {
            // Pages change only through the tabs or code.
            isUserInputEnabled = false
            // Keeps one page on each side of the current one created.
            offscreenPageLimit = 1
            adapter = viewPagerAdapter
        }
        // This fragment implements OnTabSelectedListener, so the three overrides at the end
        // receive the tab events.
        binding.tabLayoutHome.addOnTabSelectedListener(this)
        binding.layoutToolbar.apply {
            showActionMenu(R.menu.menu_action_home, ActionMenuStyle.CIRCULAR)
            setOnSearchBarClickListener { ImagePickerCameraCallback(this@HomeFragment, 0).invoke() }
            setOnSearchImageClickListener { FilterActionCallback(this@HomeFragment, 0).invoke() }
            setOnActionMenuClickListener { UiActionHandler(this@HomeFragment, 0).invoke(it) }
        }
        binding.ablHome.addOnOffsetChangedListener(HomeAppBarOffsetListener(this))
    }

    override fun initObserver() {
        super.initObserver()
        homeViewModel.pageLists.observe(viewLifecycleOwner) { UiCallback(this, 0).invoke(it) }
        homeViewModel.currentPage.observe(viewLifecycleOwner) { UiEventHandler(this, 0).invoke(it) }
        // The flag is set on the HOME_TRENDS enum constant, a single instance shared by every user
        // of the enum, before the tab view is updated.
        homeViewModel.isShowNewBadgeIdeaTab.observe(viewLifecycleOwner) { isShow ->
            HomeNavigationUiTab.HOME_TRENDS.isShowNewBadge = isShow
            // If HOME_TRENDS is not in navigationTabs, indexOf returns -1, getTabAt gives null,
            // and the badge update is skipped.
            binding.tabLayoutHome.getTabAt(navigationTabs.indexOf(HomeNavigationUiTab.HOME_TRENDS))
                ?.view?.findViewById<View>(R.id.layout_badge_new)?.isVisible = isShow
        }
        notificationViewModel.hasShowNotificationBadge.observe(viewLifecycleOwner, AdapterCallback(this))
        mMainPageViewModel.value.searchImageFeatureEnable.observe(viewLifecycleOwner, HomeScreenCallback(this))
        mTrendsLandingViewModel.value.isSearchMiddlePlacement()
            .observe(viewLifecycleOwner, homeUIActionHandlerLambda(this))
        // The coroutine is cancelled when the view is destroyed, and collectLatest cancels an
        // unfinished animation call when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            mForYouViewModelV2.value.forYouAnnouncementUiState.collectLatest {
                playForYouAnnouncementAnimation(binding.viewConfetti, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge count is reloaded each time the fragment comes back
        // to the foreground.
        notificationViewModel.input.updateAllNotificationsBadge()
    }

    /** Shows the Ideas page. */
    fun toFeed() {
        // The page change goes through the view model instead of the pager.
        homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.HOME_TRENDS)
    }

    /** After a top tab change the app bar shows in full again. */
    fun onTopTabChanged() {
        // The second argument animates the expansion.
        binding.ablHome.setExpanded(true, true)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        checkIfFragmentAttached { BookmarkToggleCallback(0, tab, this@HomeFragment).invoke(this) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        checkIfFragmentAttached(tabStyleUpdate(tab, this))
    }

    /**
     * Selecting the current tab again does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
