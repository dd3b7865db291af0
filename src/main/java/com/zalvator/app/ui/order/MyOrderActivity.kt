/*
 * Hosts the order list screen: a ViewPager2 of per-status fragments linked to a TabLayout, plus a
 * guest login prompt and a warranty shortcut. initObserver collects the view model's tab list,
 * hands its fragments to the pager adapter and calls setupTab, which rebuilds the tab mediator and
 * opens the page named by the OrderNavigation extra read in initView. Results from launched
 * screens come back through tabResultLauncher and end in changeTab or reloadAllTab. Those methods
 * ask each MyOrderContract fragment to reload and then move the pager. Every path treats an index
 * into tabStatuses as a pager position.
 */
package com.zalvator.app.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.data.callbacks.MultiCallbackAdapter
import app.ui.callbacks4.MyOrderTabConfigurationStrategy
import com.airbnb.paris.utils.getFont
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMyOrderBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.order.adapter.MyOrderViewPagerAdapter
import com.zalvator.app.ui.order.fragment.MyOrderContract
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.order.fragment.OrderFragmentV2
import com.zalvator.app.ui.order.viewmodel.MyOrderViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.order.OrderTabModel
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.style.util.extension.getColorResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>(), TabLayout.OnTabSelectedListener {
    /**
     * Created lazily on first use, in initObserver or initView, from the support fragment manager
     * and this activity's lifecycle.
     */
    private val viewPagerAdapter: MyOrderViewPagerAdapter by lazy {
        MyOrderViewPagerAdapter(supportFragmentManager, lifecycle)
    }
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tabResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the last distinct tab list from the view model; position i here is pager page i.
     */
    var tabStatuses: List<MyOrderToggleTabStatus> = emptyList()
    /**
     * Read from the intent in initView and used by setupTab to pick the first page; the login
     * button clears it so that setupTab no longer applies the requested tab.
     */
    var navigation: OrderNavigation? = null
    /**
     * Kept so that the previous mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    val viewModel: MyOrderViewModel by viewModel<MyOrderViewModel>()

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started.
     */
    internal val resultLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallbackAdapter(this))

    override fun handleVisualOverlaps() {
        binding.toolbar.handleVisualOverlaps()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.isGuestModeLiveData().observe(this) { isGuest ->
            binding.layoutRequireLogin.isVisible = isGuest
        }
        viewModel.isShowWarrantyTag().observe(this) { isShow ->
            binding.apply {
                layoutMyWarranty.isVisible = isShow
            }
        }
        // Collection runs only while the lifecycle is at least STARTED, so it restarts after the
        // activity returns to the foreground. The equality check skips a list equal to the current
        // one, so the fragments are not added again and the tabs are not rebuilt.
        viewModel.myOrderTabs.flowWithLifecycle(lifecycle).onEach { tabStatus ->
            if (tabStatuses == tabStatus) return@onEach

            tabStatuses = tabStatus
            viewPagerAdapter.addAll(tabStatuses.map { it.fragments })

            setupTab()
        }.launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()
        // Reads the extra that start() writes under KEY_TAB_INDEX.
        navigation = intent?.getSerializableExtra(KEY_TAB_INDEX) as OrderNavigation
        binding.layoutMyWarranty.setOnDelayClickable {
            routable.toMyWarranty(this)
        }

        binding.apply {
            // Keeps three pages on each side of the current page alive.
            vpImage.offscreenPageLimit = 3
            vpImage.adapter = viewPagerAdapter
            vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getOrNull ignores positions that have no tab status, for example while the
                    // adapter and the list differ in size.
                    tabStatuses.getOrNull(position)?.let {
                        viewModel.input.eventOrderStatusFiltered(it.tabAnalyticsName)
                    }
                }
            })
            // The result arrives through the isShowWarrantyTag observer, which shows or hides
            // layoutMyWarranty.
            viewModel.input.fetchWarrantyTagExperimentInfo()
            layoutRequireLogin.onEmptyStateButtonClick = {
                navigation = null
                navigateToLogin()
            }

            tabResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    // A returned tab is opened; otherwise every tab reloads, and IS_CANCEL_ORDER
                    // decides whether the pager moves to the cancel tab.
                    if (result.resultCode == RESULT_OK) {
                        // A TabMyOrderState under TAB_SELECTED picks the target tab; without one,
                        // the reload path runs.
                        val tab = result.data?.getParcelableExtra<TabMyOrderState>(OrderFragmentV2.TAB_SELECTED)
                        if (tab != null) {
                            changeTab(tab)
                        } else {
                            reloadAllTab(result.data?.getBooleanExtra(OrderFragment.IS_CANCEL_ORDER, false).toDefaultValue())
                        }
                    }
                }
        }
    }

    /**
     * Selected and reselected tabs share the bold blue style, and unselected tabs get the regular
     * gray one.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.setTabTypeface(getFont(R.font.poppins_bold))
        tab.setTabTextColor(getColorResource(R.color.blue_dark_100))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.setTabTypeface(getFont(R.font.poppins_regular))
        tab.setTabTextColor(getColorResource(R.color.grayscale_dark_200))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.setTabTypeface(getFont(R.font.poppins_bold))
        tab.setTabTextColor(getColorResource(R.color.blue_dark_100))
    }

    /**
     * Every contract fragment reloads, not just the target. The pager moves to the index whose
     * orderState equals tabSelected, with no animation, 100 ms later on lifecycleScope, so the
     * move is dropped if the activity is destroyed first.
     */
    fun changeTab(tabSelected: TabMyOrderState) {
        tabStatuses.forEachIndexed { index, fragment ->
            val contract = (fragment.fragments as? MyOrderContract) ?: return@forEachIndexed
            contract.apply {
                reloadOrder()
                if (this.orderState == tabSelected) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.vpImage.setCurrentItem(index, false)
                    }
                }
            }
        }
    }

    private fun setupTab() {
        binding.apply {
            // setupTab runs on every distinct emission, so this listener is added and the previous
            // mediator is replaced by a new one each time the tab list changes.
            tabLayout.addOnTabSelectedListener(this@MyOrderActivity)
            val tabs = tabStatuses.map { OrderTabModel(getString(it.tabName), 0) }
            tabMediator?.detach()
            // Titles come from each status's string resource, and the list is copied into a new
            // ArrayList for the strategy.
            tabMediator = TabLayoutMediator(tabLayout, vpImage, MyOrderTabConfigurationStrategy(ArrayList(tabs)))
            tabMediator?.attach()
            // The requested index is used only if it is below itemCount; with index 4 and three
            // pages, page 0 opens.
            vpImage.setCurrentItem(
                if (navigation?.index.toDefaultValue() < viewPagerAdapter.itemCount)
                    navigation?.index.toDefaultValue()
                else
                    0
            )
        }
    }

    /**
     * Reloads every contract fragment, and only when isCancelOrder is true does it also move to
     * the OrderCancel page after the same 100 ms delay.
     */
    fun reloadAllTab(isCancelOrder: Boolean) {
        tabStatuses.forEachIndexed { index, fragment ->
            val contract = (fragment.fragments as? MyOrderContract) ?: return@forEachIndexed
            contract.apply {
                reloadOrder()
                if (isCancelOrder) {
                    if (this.orderState == TabMyOrderState.OrderCancel) {
                        lifecycleScope.launch {
                            delay(100)
                            binding.vpImage.setCurrentItem(index, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same reload-then-move pattern as changeTab, with OrderCompleted as the fixed target.
     */
    fun navigateToSuccessTabAndReload() {
        tabStatuses.forEachIndexed { index, fragment ->
            val contract = (fragment.fragments as? MyOrderContract) ?: return@forEachIndexed
            contract.apply {
                reloadOrder()
                if (this.orderState == TabMyOrderState.OrderCompleted) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.vpImage.setCurrentItem(index, false)
                    }
                }
            }
        }
    }

    /**
     * Hands this screen's single view model to BaseActivity.
     */
    override fun getViewModels(): List<BaseViewModel>? = listOf(viewModel)

    /**
     * Records the login event before opening the auth screen, whose result returns through
     * resultLoginLauncher.
     */
    private fun navigateToLogin() {
        viewModel.input.eventLoginInitiate()
        routable.toAuth(this, true, resultLoginLauncher)
    }

    companion object {
        private const val KEY_TAB_INDEX = "KEY_TAB_INDEX"
        /**
         * Uses OrderNavigation.PAY when no tab is given, and passes it as a serializable extra.
         */
        fun start(context: Context, tab: OrderNavigation = OrderNavigation.PAY) {
            val intent = Intent(context, MyOrderActivity::class.java)
            intent.putExtra(KEY_TAB_INDEX, tab)
            context.startActivity(intent)
        }

        /**
         * Does nothing when the tab has no custom view or that view has no tab_text TextView.
         */
        private fun TabLayout.Tab.setTabTextColor(color: Int) {
            customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(color)
        }

        private fun TabLayout.Tab.setTabTypeface(typeface: Typeface?) {
            customView?.findViewById<TextView>(R.id.tab_text)?.setTypeface(typeface)
        }
    }

    override fun getViewBinding() = ActivityMyOrderBinding.inflate(layoutInflater)
}
