/*
 * Shows a seller profile with two fixed tabs, products and reviews, on a pager that users cannot
 * swipe. onCreate reads the seller id, post id, UTM and analytics extras from the intent and asks
 * the shared view model for seller info, follow status and products. observeState turns that
 * model's LiveData into UI changes: the refresh layout, the chat button state, the stored post id
 * and sharing. Each tab is a custom TextView with the id tab_text, which the TabLayout listener
 * callbacks restyle as tabs change selection. A successful result from any activity started
 * through activityResultLauncher makes the screen check the follow status again.
 */
package com.zalvator.app.ui.seller

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.zalvator.app.prod.R
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import databinding.ActivitySellerBinding
import extensions.click
import org.koin.androidx.viewmodel.ext.android.viewModel
import sellerpager.SellerPagerAdapter
import sellertab.SellerProductFragment
import sellertab.SellerReviewFragment
import sellerviewmodel.SellerBaseViewModel
import sellerviewmodel.SellerProductViewModel
import sellerviewmodel.SellerReviewViewModel
import sellerviewmodel.SellerViewModel
import share.setShareSellerProfile
import tracking.ShareTracking

class SellerActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    var sellerName: String? = null
    /**
     * Set only in onCreate from the SELLER_ID extra. While it is null, the info requests, chat,
     * follow recheck and retry button all do nothing.
     */
    var sellerId: String? = null
    /**
     * Comes from the POST_ID extra and is overwritten whenever reviewsProductId emits. The retry
     * button sends the current value.
     */
    var postId: String? = null
    var analytics: AnalyticsEventModel? = null

    /**
     * Every use of a seller-specific member casts this to SellerViewModel, so the injected
     * instance must be one.
     */
    val viewModel: SellerBaseViewModel by viewModel()

    private val productViewModel: SellerProductViewModel by viewModel()

    private val reviewViewModel: SellerReviewViewModel by viewModel()

    private val tabTitles by lazy {
        listOf(
            getString(R.string.all_product_bottom_nav_title),
            getString(R.string.seller_tab_reviews)
        )
    }

    private val tabFragments by lazy {
        listOf(SellerProductFragment(), SellerReviewFragment())
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED. A RESULT_OK result reruns the follow check
     * for the current seller.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                sellerId?.let { (viewModel as SellerViewModel).checkIsFollowed(it) }
            }
        }

    private val pagerAdapter by lazy {
        SellerPagerAdapter(this, tabFragments)
    }

    override fun getViewModels() = listOf(viewModel)

    override fun observeState() {
        super.observeState()

        // A null seller, or any error, shows the refresh layout and hides the profile and
        // products. Non-null seller data or an isRefresh emission does the reverse. While loading
        // is true, the chat button is disabled.
        viewModel.sellerData.observe(this) { seller -> showRefreshState(seller == null) }

        (viewModel as SellerViewModel).isLoading.observe(this) { isLoading ->
            (binding as ActivitySellerBinding).btnChat.isEnabled = !isLoading
        }
        (viewModel as SellerViewModel).error.observe(this) { showRefreshState(true) }

        (viewModel as SellerViewModel).isRefresh.observe(this) { showRefreshState(false) }
        (viewModel as SellerViewModel).reviewsProductId.observe(this) { productId -> postId = productId }
        (viewModel as SellerViewModel).shareEvent.observe(this) { shareProfile() }
    }

    /**
     * Sets up the status bar, then the toolbar, search, tabs and finally the retry click handler.
     * Sharing can also start from the status bar's share callback.
     */
    override fun setupViews() {
        super.setupViews()
        setBackgroundStatusBar(
            color = com.zalvator.model.R.color.white,
            isStatusBarLight = true,
            isNavigationBarLight = true,
            onShareClick = { shareProfile() }
        )

        setupToolbar()

        setupSearch()

        setupTabs()

        setViewClickListener()
    }

    private fun setupToolbar() {
        // Hides the notification and cart icons, recolors the favorite icon, and replaces only the
        // search box's start padding, keeping the other three sides.
        with((binding as ActivitySellerBinding).layoutToolbar) {
            layoutToolbarNotification.visibility = View.GONE
            layoutToolbarCart.visibility = View.GONE

            val greyColor = com.bumptech.glide.c_2.f1(this@SellerActivity, com.zalvator.model.R.color.grayscale_light_300)
            imgFavorite.setBackgroundColor(greyColor)
            imgFavorite.setColorFilter(com.bumptech.glide.c_2.f1(this@SellerActivity, R.color.grayscale_dark_300))

            layoutToolbarSearchBox.setPaddingRelative(
                com.bumptech.glide.c_2.i1(this@SellerActivity, com.zalvator.model.R.dimen.space_1_5),
                layoutToolbarSearchBox.paddingTop,
                layoutToolbarSearchBox.paddingEnd,
                layoutToolbarSearchBox.paddingBottom
            )
        }
    }

    private fun setupSearch() {
        with(binding as ActivitySellerBinding) {
            (layoutToolbar.svSearch.edtSearch as TextInputEditText).hint =
                getString(com.zalvator.model.R.string.seller_hint_search)

            com.bumptech.glide.c_2.X0(
                appBarSeller,
                layoutCollapsingToolbar,
                com.bumptech.glide.c_2.f1(this@SellerActivity, com.zalvator.model.R.color.bg_button_dark_transparent) to Color.WHITE,
                Color.WHITE to com.bumptech.glide.c_2.f1(this@SellerActivity, R.color.grayscale_dark_300),
                layoutToolbar.imgToolbarNotification,
                layoutToolbar.imgToolbarCart
            )

            // Opening a chat needs a known seller id; without one, the tap does nothing.
            btnChat.click { sellerId?.let { (viewModel as SellerViewModel).openChat(it) } }
        }
    }

    private fun setupTabs() {
        (binding as ActivitySellerBinding).vpSeller.run {
            // Starts on position 0, the products fragment.
            currentItem = 0
            // ไม่ให้เลื่อน Tab เอง
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        (binding as ActivitySellerBinding).tabLayoutSeller.run {
            tabGravity = TabLayout.GRAVITY_FILL
            tabMode = TabLayout.MODE_FIXED
            addOnTabSelectedListener(this@SellerActivity)
            // The mediator gives each tab a TextView with the id tab_text, so the styling
            // extensions can find it later. Every tab is first drawn in the unselected style; only
            // onTabSelected and onTabReselected apply the bold, blue style.
            TabLayoutMediator(this, (binding as ActivitySellerBinding).vpSeller) { tab, position ->
                tab.customView = TextView(this@SellerActivity).apply {
                    id = R.id.tab_text
                    text = tabTitles[position]
                }
                this@SellerActivity.onTabUnselected(tab)
            }.attach()
        }
    }

    /**
     * Retry reloads the seller info with the current postId, which may already have been replaced
     * by a reviewsProductId emission.
     */
    private fun setViewClickListener() {
        (binding as ActivitySellerBinding).layoutRequireRefresh.setOnEmptyStateButtonClick {
            sellerId?.let {
                (viewModel as SellerViewModel).getSellerInformationOnce(sellerId = it, postId = postId)
            }
        }
    }

    override fun createBinding(): ViewBinding = ActivitySellerBinding.inflate(layoutInflater)

    /**
     * The UTM data is handed over before any request. If SELLER_ID is absent, no request is made,
     * but POST_ID is still stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get info for analytic
        intent?.getParcelableExtra<DeepLinkUTMModel>("UTM_DATA")?.let {
            (viewModel as SellerViewModel).setUTM(it)
        }
        intent?.getStringExtra("SELLER_ID")?.let { sellerId ->
            this.sellerId = sellerId
            // This local shadows the postId property. The property itself is assigned from the
            // same extra below.
            val postId = intent.getStringExtra("POST_ID")
            (viewModel as SellerViewModel).getSellerInformationOnce(sellerId = sellerId, postId = postId)
            (viewModel as SellerViewModel).checkIsFollowed(sellerId)
        }

        intent?.getStringExtra("POST_ID")?.let {
            this.postId = it
        }

        // get information
        intent?.getParcelableExtra<AnalyticsEventModel>("ANALYTICS")?.let {
            analytics = it
        }

        // sellerId can only be non-null here if SELLER_ID was present, so products load under the
        // same condition as the seller info.
        sellerId?.let { sellerIdParam -> (viewModel as SellerViewModel).getProductByType(sellerIdParam) }
    }

    /**
     * Regular font and a grey color mark a tab as not selected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.setTextTab(getTypeface(false))
        tab.setTextTabColor(com.bumptech.glide.c_2.f1(this, com.zalvator.model.R.color.grayscale_dark_200))
    }

    /**
     * Bold font and a blue color mark the selected tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.setTextTab(getTypeface(true))
        tab.setTextTabColor(com.bumptech.glide.c_2.f1(this, com.zalvator.model.R.color.blue_dark_100))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.setTextTab(getTypeface(true))
        tab.setTextTabColor(com.bumptech.glide.c_2.f1(this, com.zalvator.model.R.color.blue_dark_100))

        // Only reselecting the products tab notifies the view model; reselecting the reviews tab
        // just restyles it. getOrNull returns null for any position past the two fragments.
        if (tabFragments.getOrNull(tab.position) is SellerProductFragment) {
            (viewModel as SellerViewModel).onProductTabReselected()
        }
    }

    /**
     * ResourcesCompat.getFont returns a nullable Typeface, and setTextTab accepts null.
     */
    fun getTypeface(
        bold: Boolean
    ) = when (bold) {
        true -> ResourcesCompat.getFont(this, com.zalvator.model.R.font.poppins_bold)

        false -> ResourcesCompat.getFont(this, com.zalvator.model.R.font.poppins_regular)
    }

    /**
     * Sets the tracking source before navigating. It passes the current share URL, which is null
     * if the model has not emitted one yet.
     */
    fun shareProfile() {
        ShareTracking.source = "Seller Profile"
        navigator.setShareSellerProfile(
            this,
            (viewModel as SellerViewModel).shareUrl.value as String?
        )
    }

    /**
     * Does nothing when the tab has no custom view or that view has no tab_text child.
     */
    private fun TabLayout.Tab.setTextTabColor(color: Int) {
        customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(color)
    }

    private fun TabLayout.Tab.setTextTab(typeface: Typeface?) {
        customView?.findViewById<TextView>(R.id.tab_text)?.typeface = typeface
    }

    companion object {
        /**
         * Shows the refresh layout and hides the profile and product sections, or the reverse. For
         * example, show = true after an error leaves only the refresh layout visible.
         */
        private fun SellerActivity.showRefreshState(show: Boolean) {
            with(binding as ActivitySellerBinding) {
                layoutRequireRefresh.isVisible = show
                val showContent = !show
                layoutSellerProfileInfo.isVisible = showContent
                layoutSellerProduct.isVisible = showContent
            }
        }
    }
}
