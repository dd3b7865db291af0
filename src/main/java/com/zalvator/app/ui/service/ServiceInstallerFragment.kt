/*
 * Shows the service tab as one RecyclerView whose sections come from a chain of child adapters
 * joined in a ConcatAdapter, laid out on a 12-span grid. The service view model's LiveData fills
 * those adapters, and taps on popular, view more and banner items call back into the view model's
 * input. Observers then open http(s) links in the in-app web view or start login. When login is
 * needed, the pending selection is stored in popularDetail or savedUrl, and resultLogin replays it
 * after a successful result. The same observers switch between the loading skeleton, the list and
 * the fail layout, and fetching restarts from fillData, the retry button or an auth-change reload
 * event.
 */
package com.zalvator.app.ui.service

import android.app.Activity
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.common.observeEvent
import com.zalvator.app.databinding.FragmentServiceInstallerBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.GridWrapperAdapter
import com.zalvator.app.ui.common.adapter.ImageWithDimensionAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.service.adapter.ServiceHighlightAdapter
import com.zalvator.app.ui.service.adapter.ServicePopularAdapter
import com.zalvator.app.ui.service.adapter.ServiceProfessionalAdapter
import com.zalvator.app.ui.service.adapter.ViewMoreServiceAdapter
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
import com.zalvator.model.model.service.installer.isEmpty
import com.zalvator.model.model.service.installer.isShowViewMore
import com.zalvator.style.util.extension.getColorResource
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceInstallerFragment :
    BaseViewPagerChildFragment() {

    /**
     * Koin scopes this view model to the fragment; mainPageViewModel below is resolved at activity
     * scope instead.
     */
    internal val serviceViewModel by viewModel<ServiceInstallerViewModel>()
    private val mainPageViewModel by activityViewModel<MainPageViewModel>()

    // Skeleton Loading
    internal var skeletonScreen: SkeletonScreen? = null

    /**
     * getDimension returns pixels as a float and toInt truncates it, so 12.75px becomes 12px; the
     * show flag is applied as soon as the adapter is built.
     */
    private fun spaceAdapter(dimen: Int, show: Boolean = true) =
        EmptySpaceAdapter(requireContext(), resources.getDimension(dimen).toInt()).apply { show(show) }

    /**
     * These adapters are lazy and call requireContext or resources when built, so they must first
     * be read after the fragment is attached; concatAdapter reads them all in initView.
     */
    internal val topSpaceAdapter by lazy { spaceAdapter(R.dimen.space_3) }
    /**
     * This title is set visible once and never changed, unlike titleAdapter, whose visibility
     * follows the popular data.
     */
    internal val professionalTitleAdapter by lazy {
        TitleAdapter(
            textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
            textColor = requireContext().getColorResource(R.color.grayscale_dark_300),
            horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_1_5),
            textRes = R.string.service_title_service_professional
        ).apply { show = true }
    }
    internal val professionalTitleSpaceAdapter by lazy { spaceAdapter(R.dimen.space_1) }
    internal val professionalAdapter by lazy { ServiceProfessionalAdapter() }
    internal val professionalSpaceAdapter by lazy { spaceAdapter(R.dimen.space_5) }
    /**
     * Highlight taps go straight to navigateToProductDetail through a function reference, without
     * passing through the view model.
     */
    internal val highlightAdapter by lazy { ServiceHighlightAdapter(::navigateToProductDetail) }
    internal val highlightSpaceAdapter by lazy { spaceAdapter(R.dimen.space_5) }
    internal val titleAdapter by lazy {
        TitleAdapter(
            textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
            textColor = requireContext().getColorResource(R.color.grayscale_dark_300),
            horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_1_5),
            textRes = R.string.service_service_for_home_title
        ).apply { setShow(true) }
    }
    internal val servicePopularAdapter by lazy {
        // The tapped item goes to selectedService; resultLogin repeats this same call with the
        // stored detail after login.
        ServicePopularAdapter { serviceViewModel.input.selectedService(it) }
    }
    internal val popularGridAdapter by lazy {
        // concatAdapter holds this wrapper, not servicePopularAdapter, so popular items reach the
        // list only through it.
        GridWrapperAdapter(servicePopularAdapter, 2, R.layout.item_popular_service)
    }
    internal val viewMoreServiceAdapter by lazy {
        ViewMoreServiceAdapter { serviceViewModel.input.viewMoreClicked(it) }
    }
    // This spacer starts hidden, so it takes no room until the view more row is shown.
    internal val emptySpaceAdapter by lazy { spaceAdapter(R.dimen.space_2_5, false) }
    internal val bannerAdapter by lazy {
        // The first app-level locale wins, with the device default when that list is empty. Only
        // "en" picks the English banner, so "fr" or "th" both get the th image.
        val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        val res = if (locale.language == "en") {
            R.drawable.ic_consultation_banner_en
        } else {
            R.drawable.ic_consultation_banner_th
        }
        // "360:164" is the banner's width-to-height ratio, so the image keeps that shape at any
        // width. The contact event is recorded before navigation.
        ImageWithDimensionAdapter(res, "360:164") {
            serviceViewModel.input.eventContactCSClicked()
            appRoutable.openLineServiceZalvaTor(fragmentContext)
        }
    }

    internal fun navigateToProductDetail(
        model: SKUSModel,
        campaginPlacement: String,
        campaignItemRank: Int
    ) {
        // These static helper fields are set before navigating and stay set afterwards; the same
        // values are also passed in the AnalyticsEventModel below.
        AnalyticsEventHelper.eventEntryPoint = "Service Tab"
        AnalyticsEventHelper.sourceCarouselEntryPoint = campaginPlacement
        AnalyticsEventHelper.sourceCarouselEntryPlacement = "Service Tab"
        // campaginPlacement serves both as the source carousel entry point and as the carousel
        // title of the entry point state.
        appRoutable.toProductDetail(
            requireActivity(), model.objectId, campaignItemRank, true,
            analyticEvent = AnalyticsEventModel(
                entryPoint = "Service Tab",
                sourceCarouselEntryPoint = campaginPlacement,
                sourceCarouselEntryPlacement = "Service Tab",
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ServicePage.mapProductInServiceTabClick(
                    carouselTitle = campaginPlacement
                )
            )
        )
    }

    /**
     * The two login observers fill one of these and null the other, so resultLogin replays only
     * the most recent request.
     */
    var popularDetail: PopularDetailModel? = null

    internal var savedUrl: String? = null

    /**
     * After a login started from this tab, the saved popular detail takes precedence; the saved
     * url is used only when there is no detail and the url is not empty.
     */
    internal val resultLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Copying the mutable fields into locals lets the null checks smart-cast them.
                val detail = popularDetail
                val url = savedUrl
                if (detail != null) {
                    serviceViewModel.input.selectedService(detail)
                } else if (!url.isNullOrEmpty()) {
                    serviceViewModel.input.viewMoreClicked(url)
                }
            }
        }

    /**
     * With isolated view types off, concatAdapter reports each child's own view type, here layout
     * ids, which the span lookup in initView compares. Two children must not reuse one id for
     * different views.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        // The order of the adapters here is the order of the sections on screen.
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            topSpaceAdapter, professionalTitleAdapter, professionalTitleSpaceAdapter, professionalAdapter,
            professionalSpaceAdapter, highlightAdapter, highlightSpaceAdapter, titleAdapter, popularGridAdapter,
            viewMoreServiceAdapter, emptySpaceAdapter, bannerAdapter
        )
    }

    override val binding: FragmentServiceInstallerBinding by viewBinding(FragmentServiceInstallerBinding::inflate)

    /**
     * This runs on every resume, including returns from the web view or login, so the entry point
     * and screen event are recorded each time.
     */
    override fun onResume() {
        super.onResume()
        mainPageViewModel.input.addPageEntryPoint(AnalyticsPropertiesValue.PageEntryPointData.ServicePage.HOME_SERVICE_TAB)
        //Tracking START
        getServiceViewModel().input.screenServiceScreen()
        //Tracking END
    }

    /**
     * Returns an empty list, so neither view model is handed to the base class through this hook.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf()

    override fun initView() {
        super.initView()
        binding.rvService.apply {
            enforceSingleScrollDirection()
            // With 12 spans, a professional item of span 6 fills half a row, so two sit side by
            // side; every other row spans all 12.
            val mGridLayoutManager = GridLayoutManager(context, 12)
            // Professional items take half of the 12-span row, everything else the full row
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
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

            // Only the title and professional layouts get entries; the professional value is
            // space_1_5 truncated to whole pixels.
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

            // The adapter is attached last, after the layout manager and decoration are in place.
            this.adapter = concatAdapter
        }
    }

    fun openInAppWebView(url: String) {
        // A URL whose scheme fails isHttpScheme is ignored, and nothing is shown to the user.
        val uri = Uri.parse(url)
        if (uri.isHttpScheme()) {
            appRoutable.toInAppWebView(
                activity = requireActivity(),
                websiteUrl = url
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        getServiceViewModel().serviceProfessional.observe(viewLifecycleOwner) {
            professionalAdapter.items = it
        }
        // Highlights with null or empty skus are dropped, so no section is created without
        // products.
        getServiceViewModel().serviceHighlight.observe(viewLifecycleOwner) { list ->
            highlightAdapter.items = list.filter { !it.skus.isNullOrEmpty() }
        }
        getServiceViewModel().servicePopular.observe(viewLifecycleOwner) { model ->
            binding.layoutFailInfo.isVisible = false
            viewMoreServiceAdapter.item = model
            servicePopularAdapter.items = model.categories
            // The section title is hidden for an empty model, and the trailing spacer appears only
            // alongside the view more row.
            titleAdapter.setShow(!model.isEmpty())
            emptySpaceAdapter.show(model.isShowViewMore())
        }
        getServiceViewModel().openService.observe(viewLifecycleOwner) {
            openInAppWebView(it)
        }
        // A login prompted by a popular item stores that item and clears any saved view more url
        // before opening auth with resultLogin.
        getServiceViewModel().requiresLogin.observe(viewLifecycleOwner) {
            popularDetail = it
            savedUrl = null
            appRoutable.toAuth(fragmentActivity, false, resultLogin)
        }
        getServiceViewModel().requiresLoginViewMore.observe(viewLifecycleOwner) {
            popularDetail = null
            savedUrl = it
            appRoutable.toAuth(fragmentActivity, false, resultLogin)
        }
        // Empty state shows the fail layout without a button, so the user has no retry here.
        getServiceViewModel().onEmptyState.observe(viewLifecycleOwner) {
            binding.layoutFailInfo.isVisible = true
            binding.layoutFailInfo.hasButton = false
            binding.rvService.isVisible = false
        }
        // Failure shows the fail layout with a button whose click runs showServiceHeader, which
        // fetches again.
        getServiceViewModel().onFailure.observe(viewLifecycleOwner) {
            with(binding) {
                layoutFailInfo.apply {
                    isVisible = true
                    hasButton = true
                    onEmptyStateButtonClick = { showServiceHeader() }
                }
                rvService.isVisible = false
            }
        }
        // Each true value binds and shows a new skeleton over layoutLoadingSkeleton, and false
        // hides the last one kept.
        getServiceViewModel().isLoading.observe(viewLifecycleOwner) {
            with(binding) {
                if (it) {
                    rvService.isVisible = false
                    layoutLoadingSkeleton.isVisible = true
                    // The returned skeleton is kept so the false branch can hide it.
                    skeletonScreen = Skeleton.bind(layoutLoadingSkeleton)
                        .color(R.color.skeleton_shimmer)
                        .load(R.layout.view_service_installer_skeleton).show()
                } else {
                    rvService.isVisible = true
                    layoutLoadingSkeleton.isVisible = false
                    skeletonScreen?.hide()
                }
            }
        }
        // The event is consumed under this class name as key, and only a true value triggers a new
        // fetch.
        mainPageViewModel.shouldReloadAfterAuthChangedEvent.observeEvent(
            viewLifecycleOwner,
            ServiceInstallerFragment::class.java.name
        ) {
            if (it) getServiceViewModel().input.fetchInstallerService()
        }
    }

    /**
     * The initial fetch takes the same path as the retry button on the fail layout.
     */
    override fun fillData() {
        showServiceHeader()
    }

    internal fun showServiceHeader() {
        getServiceViewModel().input.fetchInstallerService()
    }

    override fun handleVisualOverlaps() {
        // 80 is Gravity.BOTTOM: the bottom inset is kept clear at the end of the list.
        binding.rvService.handleVisualOverlaps(false, 80)
    }

    /**
     * Returns the same fragment-scoped instance as serviceViewModel.
     */
    fun getServiceViewModel() = serviceViewModel

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to build its content.
         */
        fun newInstance() = ServiceInstallerFragment()
    }
}
