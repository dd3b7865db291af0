package com.zalvator.app.ui.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.common.observeEvent
import com.zalvator.app.databinding.FragmentServiceInstallerBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.ImageWithDimensionAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.ui.service.viewmodel.ServiceInstallerViewModel
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.service.installer.PopularDetailModel
import com.zalvator.model.model.service.installer.SKUSModel
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceInstallerFragment :
    BaseViewPagerChildFragment() {

    internal val serviceViewModel by viewModel<ServiceInstallerViewModel>()
    private val notificationViewModel by viewModel<NotificationViewModel>()
    private val mainPageViewModel by activityViewModel<MainPageViewModel>()

    private val toolbarSetup by lazy {
        ToolbarSetup(
            style = NavigationToolbarStyle.Image(
                drawableRes = R.drawable.ic_notification_color,
                strokeSurface = true,
            ),
            logoRes = R.drawable.logo_history,
            onNavigationClick = {
                notificationViewModel.input.handleClickEntryPoint(true)
            }
        )
    }

    // Skeleton Loading
    internal var skeletonScreen: RecyclerViewSkeletonScreen? = null

    private val headerAdapter: HeaderAdapter by lazy {
        HeaderAdapter()
    }
    private val highlightAdapter: ServiceHighlightAdapter by lazy {
        ServiceHighlightAdapter(::navigateToProductDetail)
    }
    private val popularAdapter: ProductServiceAdapter by lazy {
        ProductServiceAdapter(
            onClickServiceProduct = ::navigateToProductDetail
        )
    }
    private val emptyStateAdapter: HeaderAdapter by lazy {
        HeaderAdapter()
    }
    private val loadingAdapter: SkeletonLoadingAdapter by lazy {
        SkeletonLoadingAdapter()
    }
    private val failureAdapter: HeaderAdapter by lazy {
        HeaderAdapter()
    }
    internal val titleAdapter: TitleAdapter by lazy {
        TitleAdapter(R.layout.view_title)
    }
    private val loginAdapter: InfoLoginAdapter by lazy {
        InfoLoginAdapter(
            getString(R.string.txt_please_login_to_consider_service)
        )
    }
    private val skuAdapter: ServiceSKUAdapter by lazy {
        ServiceSKUAdapter(
            onClickServiceProduct = ::navigateToProductDetail,
            isWrapContent = true
        )
    }
    private val carouselAdapter: ImageWithDimensionAdapter by lazy {
        ImageWithDimensionAdapter(
            object : OnWithDimensionClickListener {
                override fun onClickImage(itemModel: AdvertiseModel?, position: Int) {
                    // Tracking runs before navigation and is skipped when the clicked item is
                    // null.
                    itemModel?.let {
                        trackEventAdvertiseCallback(it)
                    }
                    // Only banners whose bannerLinking equals STEP_BACK_FROM_CHAT open in the
                    // in-app web view; every other value, including a null item, goes to
                    // handleClickBannerCallback.
                    when (itemModel?.bannerLinking) {
                        STEP_BACK_FROM_CHAT -> {
                            itemModel?.url?.let {
                               openInAppWebView(it)
                            }
                        }
                        else -> {
                            handleClickBannerCallback(itemModel)
                        }
                    }
                }
            }
        )
    }

    private fun navigateToProductDetail(
        model: SKUSModel,
        campaginPlacement: String,
        campaignItemRank: Int
    ) {
        // These shared analytics fields are set before navigating so the product detail screen can
        // read the entry point; every product tap from this tab overwrites them.
        AnalyticsEventHelper.eventEntryPoint = "Service Tab"
        AnalyticsEventHelper.sourceCarouselEntryPoint = campaginPlacement
        AnalyticsEventHelper.sourceCarouselEntryPlacement = "Service Tab"
        appRoutable.toProductDetail(
            requireActivity(), model.objectId, campaignItemRank, true,
            dataAnalytics = AnalyticsEventModel(
                sourceType = "Service Tab",
                sourceObjectName = campaginPlacement,
                sourceModule = "Service Tab",
                pageEntryPointData = AnalyticsPropertiesValue.PageEntryPointData.ServicePage.mapProductInServiceTabClick(
                    sourceCarousel = campaginPlacement
                )
            )
        )
    }

    lateinit var launcherService: ActivityResultLauncher<Intent>

    lateinit var launcherSecondary: ActivityResultLauncher<Intent>

    var popularDetail: PopularDetailModel? = null

    private var savedUrl: String? = null

    private val viewMoreAdapter: TextButtonAdapter by lazy {
        TextButtonAdapter(getString(R.string.view_more), R.drawable.ic_arrow_right_black) {
            // The category comes from the first popular item; with an empty or not yet loaded list
            // it is null and is passed on as such.
            val category = serviceViewModel.output.servicePopular.value?.firstOrNull()?.category
            val dataAnalytics: EventsModel =
                serviceViewModel.additionalInfoForPipeLine("Service Tab")
            appRoutable.toBeaVisitorInfo(
                requireActivity(),
                category,
                null,
                true,
                true,
                dataAnalytics,
                launcherService
            )
        }
    }

    private val bannerAdapter: ImageWithDimensionAdapter by lazy {
        ImageWithDimensionAdapter {
            // Falls back to the device default when no application locale is set; any language
            // other than English shows the Thai banner.
            val locale =
                AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
            if (locale.language == "en") {
                R.drawable.ic_consultation_banner_en
            } else {
                R.drawable.ic_consultation_banner_th
            }
        }
    }

    private val concatAdapter: ConcatAdapter by lazy {
        // Adapter order here is the on-screen order: banner first, then title, login prompt,
        // carousel and highlights, the popular list with its empty state and view more button,
        // then header, SKU, skeleton and failure sections last.
        ConcatAdapter(bannerAdapter, titleAdapter, loginAdapter, carouselAdapter, highlightAdapter, popularAdapter,
            emptyStateAdapter, viewMoreAdapter, headerAdapter, skuAdapter, loadingAdapter, failureAdapter)
    }

    override val binding: FragmentServiceInstallerBinding by viewBinding(FragmentServiceInstallerBinding::inflate)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        launcherService =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        // Registered in onViewCreated, so both launchers are only initialised after the view
        // exists; using them earlier throws because they are lateinit.
        launcherSecondary =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The URL returned by the web view is kept before loginSuccess is called, so
                    // it is already stored when the view model reacts to the login.
                    savedUrl = result.data?.getStringExtra(RESULT_FROM_WEBVIEW)
                    getServiceViewModel().input.loginSuccess()
                } else {
                    // Any result other than RESULT_OK, including the user backing out, is treated
                    // as the no account path.
                    getServiceViewModel().input.noAccountService()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the entry point and screen view are recorded each time the tab
        // comes back into view.
        mainPageViewModel.input.addPageEntryPoint(AnalyticsPropertiesValue.PageEntryPointData.ServicePage.HOME_SERVICE_TAB)
        //Tracking START
        getServiceViewModel().input.screenServiceScreen()
        //Tracking END
    }

    /**
     * The list is empty, so the base class gets no view models from this fragment.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf()

    override fun initView() {
        super.initView()
        baseActivity?.setupToolbar(
            containerMain = binding.root,
            isShowNotificationNavigationIconAndHideMainMenu = true,
            canShowToolbarSeparator = true,
            applyNestedScrollView = true,
            onClickDelivery = {
                if (userRepository.isLogin) {
                    appRoutable.toCurrentDeliveryDetail(requireActivity(), true)
                } else {
                    serviceViewModel.handleLoginSheetAction(ToPopularViewMore.CART_ADDRESS)
                }
            },
            onUpdateVersion = {

            }
        )
        binding.rvService.apply {
            enforceSingleScrollDirection()
            // The 12-span grid lets R.layout.item_service_professional items sit two per row (span
            // 6) while every other view type fills the row; the span values below must stay
            // divisors of 12.
            val mGridLayoutManager = GridLayoutManager(context, 12)
            // Professional items take half of the 12-span row, everything else the full row
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // concatAdapter must return layout resource ids as view types for this lookup
                    // to match, so an adapter using other view type values always falls into the
                    // full-row branch.
                    return when (concatAdapter.getItemViewType(position)) {
                        R.layout.item_service_professional -> {
                            6
                        }
                        else -> {
                            12
                        }
                    }
                }
            }
            layoutManager = mGridLayoutManager

            val listConfig = listOf(
                ViewDecorationConfig(R.layout.view_title, 0 , 1),
                ViewDecorationConfig(
                    R.layout.item_service_professional,
                    resources.getDimension(R.dimen.space_1_5).toInt(),
                    2
                ),

            )
            addItemDecoration(
                DynamicGridSpacingItemDecoration(
                    listConfig,
                    true,
                    0
                )
            )

            this.adapter = concatAdapter
        }
    }

    fun openInAppWebView(url: String) {
        val uri = Uri.parse(url)
        // URLs without an http or https scheme are ignored, so nothing is opened for them.
        if (uri.isHttpScheme) {
            appRoutable.toInAppWebView(
                activity = requireActivity(),
                url,
                analyticsOnBackPressed = true,
                type = false,
                launcher = launcherService
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        getServiceViewModel().serviceProfessional.observe(this) {
            highlightAdapter.submitList(it.advertises)
            // An empty advertise list is submitted as null so the carousel shows no items.
            carouselAdapter.submitList(it.advertises.takeIf { dt -> dt.isNotEmpty() })
        }
        getServiceViewModel().serviceHighlight.observe(this) {
            highlightAdapter.submitList(it.takeIf { dt -> dt.isNotEmpty() })
        }
        // Each result state clears the lists of the other states so only one of popular, empty,
        // failure or login content is visible at a time.
        getServiceViewModel().servicePopular.observe(this) {
            if (it.isEmpty()) {
                titleAdapter.setText("")
                popularAdapter.submitList(listOf())
                // With no popular services the title is blanked and the not found message and icon
                // take its place.
                emptyStateAdapter.setText(getString(R.string.txt_service_not_found))
                emptyStateAdapter.setIcon(R.drawable.ic_not_found)
            } else {
                titleAdapter.setText(getString(R.string.txt_popular_service))
                emptyStateAdapter.setText("")
                // An icon id of -1 hides the empty state icon.
                emptyStateAdapter.setIcon(-1)
                popularAdapter.submitList(it)
            }
            headerAdapter.submitList(listOf())
            skuAdapter.submitList(listOf())
            failureAdapter.submitList(listOf())
        }
        getServiceViewModel().openService.observe(this) {
            serviceViewModel.handleLoginSheetAction(ToPopularViewMore.PROFESSIONAL_ASK)
        }
        getServiceViewModel().onEmptyState.observe(this) {
            // A null list gives -1, which falls back to the plain not found text.
            val startIndex = it?.indexOfFirst { data -> data.isClickableLink() } ?: -1
            // The clickable form is used only when some entry is a link, and it gets the index of
            // the first such entry.
            if (startIndex != -1) {
                emptyStateAdapter.setContentClickable(it, startIndex)
            } else {
                emptyStateAdapter.setText(getString(R.string.txt_service_not_found))
            }
            emptyStateAdapter.setIcon(R.drawable.ic_not_found)

            popularAdapter.submitList(listOf())
            titleAdapter.setText("")
            headerAdapter.submitList(listOf())
            skuAdapter.submitList(listOf())
            failureAdapter.submitList(listOf())
        }
        getServiceViewModel().onFailure.observe(this) {
            // Same rule as the empty state: a null list or one without a link shows the generic
            // failure text.
            val startIndex = it?.indexOfFirst { data -> data.isClickableLink() } ?: -1
            if (startIndex != -1) {
                failureAdapter.setContentClickable(it, startIndex)
            } else {
                failureAdapter.setText(getString(R.string.service_failure))
            }
            failureAdapter.setIcon(R.drawable.error_service)
            headerAdapter.submitList(listOf())
            popularAdapter.submitList(listOf())
            skuAdapter.submitList(listOf())
            titleAdapter.setText("")
        }
        getServiceViewModel().requiresLogin.observe(this) {
            skuAdapter.submitList(listOf())
            titleAdapter.setText("")
            emptyStateAdapter.setText("")
            popularAdapter.submitList(listOf())
            headerAdapter.submitList(listOf())
            failureAdapter.submitList(listOf())
        }
        getServiceViewModel().requiresLoginViewMore.observe(this) {
            loginAdapter.setText(getString(it.descRes))
        }
        getServiceViewModel().isLoading().observe(this) {
            if (it) {
                // The returned skeleton is kept so the same instance can be hidden later and
                // reused when loading starts again.
                skeletonScreen = binding.rvService.showSkeleton(true,skeletonScreen)
            } else {
                binding.rvService.hideSkeleton(skeletonScreen)
            }
        }
        // Observed with the view lifecycle so the reload stops when the view is destroyed; the tag
        // ties the event consumption to this fragment.
        mainPageViewModel.shouldReloadAfterAuthChangedEvent.observeEvent(
            viewLifecycleOwner,
            tag = ServiceInstallerFragment::class.java.name
        ) {
            // A false value means no reload is needed.
            if (it) getServiceViewModel().input.refreshService()
        }
    }

    override fun fillData() {
        showServiceHeader()
    }

    /**
     * The fetch starts before the header is shown, so the loading observer can show the skeleton
     * right away.
     */
    private fun showServiceHeader() {
        getServiceViewModel().input.fetchInstallerService()
        binding.rvService.isVisible = true
        // The banner image is chosen with the same locale rule as bannerAdapter, so it stays in
        // line with the language in effect now.
        titleAdapter.setText(getString(R.string.service_title_service_professional))
        val locale =
            AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        val res = if (locale.language == "en") {
            R.drawable.ic_consultation_banner_en
        } else {
            R.drawable.ic_consultation_banner_th
        }
        bannerAdapter.setImageResource(res)
    }

    override fun handleVisualOverlaps() {
        // Reserves 80 for overlapping system or bottom UI at the end of the list.
        binding.rvService.handleVisualOverlaps(false, 80)
    }

    fun getServiceViewModel() = serviceViewModel

    companion object {
        const val STEP_BACK_FROM_CHAT = 2
        const val RESULT_FROM_WEBVIEW = "RESULT_FROM_WEBVIEW"
        fun newInstance() = ServiceInstallerFragment()
    }
}
