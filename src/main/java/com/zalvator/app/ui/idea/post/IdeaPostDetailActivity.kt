/*
 * Shows one idea post as a sliding panel over an image gallery. The panel holds a list of author,
 * content, tagged products and similar posts. onCreate reads the launch extras and asks the view
 * model to load the post and its similar posts, and initObserver feeds each LiveData result into
 * its adapter inside one ConcatAdapter. Scroll callbacks, the related adapter's visible-item
 * callback and a three-second countdown work together to report which similar posts were seen. A
 * save click from a guest is kept in saveClick, the guest is sent to login, and the click is
 * replayed when login returns OK.
 */
package com.zalvator.app.ui.idea.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityPostDetailSlidingPanelBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.post.adapter.content.PostContentAdapter
import com.zalvator.app.ui.idea.post.adapter.gallery.PostImageGalleryAdapter
import com.zalvator.app.ui.idea.post.adapter.author.PostAuthorAdapter
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.idea.adapter.FeedStyledTitleAdapter
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingCompactAdapter
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.idea.content.mapToIdeaPost
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.viewmodel.IdeaPostDetailViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel.ImageTagModel.ProductTagsModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.idea.content.toMediaAssetModel
import com.zalvator.slidinguppanel.PanelSlideListener
import com.zalvator.slidinguppanel.PanelState
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.changeIconColorWhenCollapse
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import idea.BottomSheetHeightUpdater
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All IdeaDelegate members are forwarded to one IdeaDelegateImpl instance created together with
 * this activity.
 */
class IdeaPostDetailActivity : BaseActivity<ActivityPostDetailSlidingPanelBinding>(),
    IdeaDelegate by IdeaDelegateImpl() {

    /**
     * Only the post detail view model is handed to the base class; the main page and idea view
     * models are not in this list.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(postDetailViewModel)

    override fun handleVisualOverlaps() {
        with(binding) {
            // Apply visual overlaps for toolbar and sliding panel
            apply {
                includeToolbar.tbMain.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
                layoutSliding.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
            }
        }
    }

    /**
     * Read from the POST_ID extra in onCreate; null becomes a default value through toDefaultValue
     * before it is sent to the view model.
     */
    internal var postId: String? = null
    internal var affiliateUserId: String? = null
    /**
     * Null when the TILE_POSITION extra is missing or is not an Int.
     */
    private var tilePosition: Int? = null
    internal var skeletonScreen: ViewSkeletonScreen? = null
    /**
     * Counts down three seconds in one-second ticks; the countdown observer in initObserver acts
     * only on the tick whose value is 0.
     */
    internal val countDownTimer = CountDownTimerLiveData(3000L, 1000L)
    /**
     * Written by checkSimilarSectionVisible on every scroll and when scrolling stops, and read
     * when the countdown ends.
     */
    internal var similarSectionVisible = false
    /**
     * The last visible similar posts reported by the related adapter; each pair's parts are passed
     * unchanged to eventPostViewed.
     */
    internal var similarProducts: List<Pair<Int, PostSimilarModel>>? = null

    /**
     * Picks between the two color pairs from the scroll flag; the slide listener passes
     * slideOffset > 0, and initView passes true before any slide happens.
     */
    internal fun updateToolbarIconColor(isPositiveScrolled: Boolean) {
        changeIconColorWhenCollapse(
            isPositiveScrolled,
            this.getColorResource(R.color.gray_200) to this.getColorResource(R.color.grayscale_dark_300),
            this.getColorResource(R.color.alpha_black_200) to this.getColorResource(R.color.grayscale_light_100),
            binding.includeToolbar.ivToolbarBack
        )
    }

    override fun initObserver() {
        super.initObserver()
        // The same post value fills the background gallery and the content rows in the panel.
        postDetailViewModel.post.observe(this) {
            postImageGalleryAdapter.contents = it.postContents
            postContentAdapter.post = it
        }
        postDetailViewModel.postAuthor.observe(this@IdeaPostDetailActivity) {
            postAuthorAdapter.postAuthorUiModel = it
        }

        postDetailViewModel.products.observe(this@IdeaPostDetailActivity) {
            // With no products the spacer, title and product row are taken off the page.
            if (it.isNullOrEmpty()) {
                concatAdapter.removeAdapter(productSpaceAdapter)
                concatAdapter.removeAdapter(productTitleAdapter)
                concatAdapter.removeAdapter(productWrapperAdapter)
            } else productTagAdapter.items = it
        }
        postDetailViewModel.postSimilar.observe(this@IdeaPostDetailActivity) {
            postRelatedAdapter.submitItems(it)
        }
        postDetailViewModel.showSkeletonLoading.observe(this@IdeaPostDetailActivity) {
            isShowShimmer(it)
        }
        postDetailViewModel.showEmptyState.observe(this@IdeaPostDetailActivity) {
            // A null or false value keeps the panel shown; only true swaps it for the empty state
            // view.
            binding.layoutSliding.isVisible = it != true
            binding.viewEmptyState.isVisible = it == true
        }
        countDownTimer.observe(this@IdeaPostDetailActivity) {
            // The similar posts on screen are reported as viewed only when the three-second
            // countdown reaches zero while the related section is still shown.
            if (it == 0L && similarSectionVisible) {
                // Every pair in the most recent visible-item list is reported, so a post that
                // stays on screen across several countdowns is reported again each time.
                similarProducts?.forEach { pair ->
                    postDetailViewModel.input.eventPostViewed(pair.first, pair.second, "Post Detail Page")
                }
            }
        }
        // Launched for login when a guest taps save. saveClick is cleared before the replay so
        // that onPostAction can store it again if the user is still a guest.
        secondResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) saveClick?.let { click ->
                    saveClick = null
                    onPostAction(click)
                }
            }
        // On OK the post is fetched again with the same extras onCreate used, and on cancel any
        // pending save click is dropped. The third argument is true when the tag list extra is
        // missing or empty.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        postDetailViewModel.input.fetchPost(
                            postId.toDefaultValue(),
                            tilePosition,
                            intent.getParcelableArrayListExtra<ProductTagsModel>(PRODUCT_IDS).isNullOrEmpty(),
                            intent.getParcelableExtra(UTM_DATA),
                            intent.getStringExtra(SKU_NUMBER)
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        saveClick = null
                    }
                }
            }
        // Launched when a similar post is opened; the returned POST_ID and SAVED extras update
        // that post's saved state in the related list. With no result data both values are null.
        resultPostLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    postRelatedAdapter.updatePost(
                        it.data?.getStringExtra("POST_ID"),
                        it.data?.getBooleanExtra("SAVED", false)
                    )
                }
            }
    }

    override fun initView() {
        super.initView()
        setupToolbar(backButton = true, shareButton = true)
        // Each tap logs the share event and then waits for the share link from deepLinkForShare
        // before opening the system share sheet.
        binding.includeToolbar.layoutToolbarShare.setOnClickListener {
            postDetailViewModel.input.eventPostShared()
            postDetailViewModel.input.deepLinkForShare.observe(this@IdeaPostDetailActivity) {
                launchDefaultShareWithText(it)
            }
        }
        with(binding) {
            // The slide offset runs from 0 to 1. For example, at 0.5 the toolbar and share button
            // are shown, the sheet has rounded top corners and the content behind it is
            // transparent. At exactly 1 the toolbar is hidden and the sheet becomes a flat color,
            // and at 0 the share button is hidden and the content behind turns black.
            layoutSliding.addPanelSlideListener(object : PanelSlideListener {
                override fun onPanelSlide(panel: View, slideOffset: Float) {
                    includeToolbar.tbMain.isVisible = slideOffset != 1f
                    includeToolbar.layoutToolbarShare.isVisible = slideOffset > 0F
                    bottomSheet.setBackgroundResource(if (slideOffset == 1f) R.color.grayscale_light_100 else R.drawable.shape_default_rounded_corner_only_top)
                    updateToolbarIconColor(slideOffset > 0F)
                    layoutContent.background =
                        getDrawableResource(if (slideOffset == 0f) R.color.black else R.color.transparent)
                }

                override fun onPanelStateChanged(
                    panel: View,
                    previousState: PanelState,
                    newState: PanelState
                ) {
                    // Collapsing the panel opens the full-screen image carousel at the image last
                    // selected in the gallery. Nothing opens if the post has not loaded yet, and
                    // onResume moves a collapsed panel back to anchored when the user returns.
                    if (newState == PanelState.COLLAPSED) {
                        postDetailViewModel.post.value?.postContents?.mapNotNull {
                            it.toMediaAssetModel()
                        }
                            ?.let {
                                routable.toPreviewImageCarousel(
                                    this@IdeaPostDetailActivity,
                                    it,
                                    postContentAdapter.selectedContentIndex,
                                    true
                                )
                            }
                    }
                }

            })
            includeToolbar.tbMain.setBackgroundColor(root.context.getColorResource(R.color.transparent))
            updateToolbarIconColor(true)

            rvPostImageGallery.apply {
                // Vertical scrolling is turned off for the gallery so that vertical drags reach
                // the sliding panel.
                layoutManager = object : LinearLayoutManager(rootView.context) {
                    override fun canScrollVertically() = false
                }
                adapter = postImageGalleryAdapter
            }
            rvPostDetail.apply {
                val mLayoutManager = LinearLayoutManager(this@IdeaPostDetailActivity)
                layoutManager = mLayoutManager
                // Visibility of the similar section is rechecked on every scroll. When scrolling
                // stops the countdown restarts, so similar posts count as viewed only after three
                // quiet seconds on screen.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        checkSimilarSectionVisible(mLayoutManager)
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            countDownTimer.reset()
                            countDownTimer.start()
                            checkSimilarSectionVisible(mLayoutManager)
                        }
                    }
                })
                adapter = concatAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The height updater runs only after the list has been laid out, because post
                // queues it on the view's message queue.
                post(setUpPanelHeight(rvPostDetail))
            }
        }
    }


    /**
     * Sets similarSectionVisible to true when any visible row is a similar-post row that shows
     * more than 40 percent of its height. For example, if rows 3 to 6 are visible and row 5 is a
     * related row at 55 percent, the result is true. The view type check works because the
     * ConcatAdapter does not isolate view types, so it returns each child adapter's own type, here
     * a layout id.
     */
    private fun checkSimilarSectionVisible(mLayoutManager: LinearLayoutManager) {
        val firstPosition = mLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = mLayoutManager.findLastVisibleItemPosition()

        similarSectionVisible = (firstPosition..lastPosition).map { pos ->
            if (concatAdapter.getItemViewType(pos) == R.layout.view_feed_post_related) {
                mLayoutManager.findViewByPosition(pos)?.let {
                    val percentage = it.getVisibleHeightPercentage()
                    percentage > 40
                } ?: false
            } else false
        }.contains(true)
    }

    /**
     * The skeleton is built on the first call, and building it shows it at once. If that first
     * call asks to hide, the hide branch below removes it again straight away.
     */
    private fun isShowShimmer(isShow: Boolean) {
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(binding.rvPostDetail as View)
                .shimmer(false)
                .angle(20)
                .duration(1200)
                .load(R.layout.view_idea_post_detail_skeleton)
                .show()
        }

        if (isShow) {
            skeletonScreen?.show()
            binding.apply {
                // The gallery is made invisible while loading and made visible again when loading
                // ends.
                rvPostImageGallery.visibility = View.INVISIBLE
            }
        } else {
            skeletonScreen?.hide()
            binding.rvPostImageGallery.visibility = View.VISIBLE
        }
    }

    override fun getViewBinding(): ActivityPostDetailSlidingPanelBinding {
        return ActivityPostDetailSlidingPanelBinding.inflate(layoutInflater)
    }

    /**
     * The view models are supplied lazily by Koin on first access.
     */
    internal val mainPageViewModel by viewModel<MainPageViewModel>()
    val postDetailViewModel by viewModel<IdeaPostDetailViewModel>()
    private val ideaViewModel by viewModel<IdeaViewModel>()

    /**
     * A page change stores the new index in the content adapter, and the panel collapse handler
     * reads that index to open the carousel at the same image.
     */
    internal val postImageGalleryAdapter by lazy {
        PostImageGalleryAdapter(onPageChanged = { index ->
            postContentAdapter.selectedContentIndex = index
            postDetailViewModel.input.eventPostImageViewed(index)
        }, onPostClick = ::onPostAction)
    }
    internal val postContentAdapter by lazy { PostContentAdapter(::onPostAction) }

    internal val postAuthorAdapter by lazy { PostAuthorAdapter(::onPostAction) }

    // Saving or unsaving from the post's own actions updates the saved state shown on the page.
    val layoutListener: (Boolean) -> Unit = { isSaved ->
        postDetailViewModel.input.updateIsSavedInMyIdea(isSaved)
    }

    /**
     * Actions from the gallery, content and author adapters all come through here, and any action
     * type not matched below is ignored.
     */
    internal fun onPostAction(action: IdeaPostAction) {
        when (action) {
            is IdeaPostAction.SaveClick -> {
                // Guests are sent to login and the click is kept so it can be replayed afterwards.
                if (mainPageViewModel.input.isGuestMode) {
                    saveClick = action
                    routable.toAuth(this, true, secondResultLauncher)
                } else postDetailViewModel.post.value?.let {
                    AnalyticsEventHelper.postEventEntryPoint = "Post Detail Page"
                    if (action.isActive) saveToIdeaBoard(action.model, layoutListener)
                    else unSaveFromIdeaBoard(action.model, layoutListener)
                }
            }
            is IdeaPostAction.AuthorProfileClicked -> action.profileUrl.toSafeUri()?.lastPathSegment?.let {
                routable.toSeller(this, it, postId)
            }
            is IdeaPostAction.HashtagClick -> {
                // The analytics entry point is set before routing so the hashtag screen records
                // where it was opened from.
                AnalyticsEventHelper.eventEntryPoint = "Post Detail Page"
                routable.toIdeaHashtagDetail(this, action.id)
            }
            is IdeaPostAction.TagClick -> action.model.tags?.let { tags ->
                showSimilarProductBottomSheet(
                    tags.mapNotNull { it.productId },
                    tags.filter { it.type == "EXACT" }.mapNotNull { it.productId },
                    action.currentImageIndex,
                    action.noOfTagInImage,
                    "Content"
                )
            }
            else -> Unit
        }
    }

    internal val productSpaceAdapter by lazy {
        // The spacer above the tagged products; the products observer removes this same instance
        // when there are no products.
        EmptySpaceAdapter(this, resources.getDimension(com.zalvator.di.R.dimen.space__125).toInt(), com.zalvator.di.R.color.grayscale_light_300)
    }

    internal val productTitleAdapter by lazy {
        // "View all" logs the click and opens the similar product screen with the products
        // currently in the tag row, but only after the post has loaded.
        FeedStyledTitleAdapter(subtitle = getString(R.string.post_detail_product_in_the_image)) {
            postDetailViewModel.input.eventPostViewAllClicked()
            postDetailViewModel.post.value?.let { post ->
                routable.toPostDetailSimilarProduct(this, post, productTagAdapter.items)
            }
        }
    }

    internal val productTagAdapter by lazy {
        // Both analytics entry points are set before each product detail opens.
        ProductListingCompactAdapter { product ->
            AnalyticsEventHelper.sourceCarouselEntryPoint = "roomscene_products"
            AnalyticsEventHelper.eventEntryPoint = "Post Detail Carousel"
            routable.toProductDetail(this, product, affiliateUserId = affiliateUserId)
        }
    }

    internal val productWrapperAdapter by lazy {
        // Shows productTagAdapter as one horizontal row inside the vertical list.
        HorizontalWrapperAdapter(productTagAdapter, resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt())
    }

    /**
     * Opening a similar post uses resultPostLauncher so its saved state can flow back. Saves and
     * unsaves from this list use the "Similar Idea" entry point and convert each post with
     * mapToIdeaPost first.
     */
    internal val postRelatedAdapter by lazy {
        PostRelatedAdapter(
            getString(R.string.feed_detail_similar_idea),
            onFeedPostClicked = { id, index -> routable.toPostDetail(this, id, index, resultPostLauncher) },
            onFeedPostSaved = { post, done ->
                AnalyticsEventHelper.postEventEntryPoint = "Similar Idea"
                saveToIdeaBoard(post.mapToIdeaPost(), done)
            },
            onFeedPostUnsaved = { post, done ->
                AnalyticsEventHelper.postEventEntryPoint = "Similar Idea"
                unSaveFromIdeaBoard(post.mapToIdeaPost(), done)
            },
            onVisibleItemChange = {
                if (!firstLayoutPending) {
                    // The first visible-item report only stores the list, because
                    // firstLayoutPending is still true; every later report also restarts the
                    // countdown.
                    countDownTimer.reset()
                    countDownTimer.start()
                }
                similarProducts = it
                firstLayoutPending = false
            }
        )
    }

    /**
     * The adapters appear in this order from top to bottom. View types are shared with the child
     * adapters so that checkSimilarSectionVisible can compare them with layout ids, which means
     * child adapters must not reuse one view type for different layouts.
     */
    internal val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            postAuthorAdapter,
            postContentAdapter,
            productSpaceAdapter,
            productTitleAdapter,
            productWrapperAdapter,
            EmptySpaceAdapter(this, resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt(), com.zalvator.di.R.color.grayscale_light_300),
            postRelatedAdapter
        )
    }

    /**
     * Cleared after the related adapter's first visible-item report.
     */
    internal var firstLayoutPending = true

    /**
     * The updater is passed to View.post, so it must be a Runnable; it receives the list and this
     * activity.
     */
    private fun setUpPanelHeight(view: RecyclerView) = BottomSheetHeightUpdater(view, this)

    /**
     * productIds stays null when no tag list was passed, and then no bottom sheet opens. Any
     * non-null list, even an empty one, turns on the gallery tags and opens the sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var productIds: List<String>? = null
        var exactProductIds: List<String>? = null
        intent?.let { intent ->
            postId = intent.getStringExtra(POST_ID)
            // start stores the tile position through the Serializable overload of putExtra, so it
            // is read back here as a Serializable and cast.
            tilePosition = intent.getSerializableExtra(TILE_POSITION) as? Int
            affiliateUserId = intent.getStringExtra(AFF_USER_ID)
            val productTags = intent.getParcelableArrayListExtra<ProductTagsModel>(PRODUCT_IDS)
            productIds = productTags?.mapNotNull { it.productId }
            exactProductIds = productTags?.filter { it.type == "EXACT" }
                ?.mapNotNull { it.productId }
        }

        // The third argument tells the view model whether product ids were passed with the launch.
        postDetailViewModel.input.fetchPost(
            postId.toDefaultValue(),
            tilePosition,
            productIds.isNullOrEmpty(),
            intent.getParcelableExtra(UTM_DATA),
            intent.getStringExtra(SKU_NUMBER)
        )
        postDetailViewModel.input.fetchPostSimilar(postId.toDefaultValue())
        productIds?.let { ids ->
            postImageGalleryAdapter.isShowTag = true
            showSimilarProductBottomSheet(
                ids,
                exactProductIds,
                intent.getIntExtra(CURRENT_IMAGE_INDEX, -1).takeIf { it != -1 },
                intent.getIntExtra(NO_OF_TAG_IN_IMAGE, -1).takeIf { it != -1 },
                "Feed Listing"
            )
        }
        // Called after the view models are in place, since ideaViewModel is passed in here.
        initIdea(this, supportFragmentManager, this, routable, ideaViewModel)
        initIdeaLauncher(this)
    }

    /**
     * Creates a new sheet on every call and shows it under its class name; onCreate opens it with
     * "Feed Listing" and a tag click opens it with "Content".
     */
    internal fun showSimilarProductBottomSheet(
        productIds: List<String>,
        exactProductIds: List<String>?,
        currentImageIndex: Int?,
        noOfTagInImage: Int?,
        entryPoint: String?
    ) {
        val moreOutfitsBottomSheet = SimilarProductBottomSheetDialogFragment.newInstance(
            productIds,
            exactProductId = exactProductIds,
            currentImageIndex = currentImageIndex,
            noOfTagInImage = noOfTagInImage,
            entryPoint = entryPoint
        )
        moreOutfitsBottomSheet.show(
            supportFragmentManager,
            SimilarProductBottomSheetDialogFragment::class.java.name
        )
    }

    override fun onResume() {
        super.onResume()
        with(binding.layoutSliding) {
            // Returning with the panel collapsed, for example from the image carousel, brings it
            // back to the anchored position.
            if (panelState == PanelState.COLLAPSED) {
                panelState = PanelState.ANCHORED
            }
        }
    }

    companion object {
        /**
         * Intent extra keys shared by start and onCreate.
         */
        const val POST_ID = "POST_ID"
        const val TILE_POSITION = "TILE_POSITION"
        const val AFF_USER_ID = "AFF_USER_ID"
        const val PRODUCT_IDS = "PRODUCT_IDS"
        const val CURRENT_IMAGE_INDEX = "CURRENT_IMAGE_INDEX"
        const val NO_OF_TAG_IN_IMAGE = "NO_OF_TAG_IN_IMAGE"
        const val UTM_DATA = "UTM_DATA"
        const val SKU_NUMBER = "SKU_NUMBER"
        const val POSITION_OF_BUTTON_ADAPTER = 1

        /**
         * With a launcher, the result goes back to the caller's launcher; without one, the
         * activity starts with no result.
         */
        fun start(
            activity: Activity,
            id: String,
            tilePosition: Int? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            affiliateUserId: String?,
            productIds: List<ProductTagsModel>? = null,
            currentImageIndex: Int = 0,
            noOfTagInImage: Int = 0,
            utmData: DeepLinkUTMModel? = null,
            skuNumber: String? = null
        ) {
            val intent = Intent(activity, IdeaPostDetailActivity::class.java)
            intent.putExtra(POST_ID, id)
            intent.putExtra(AFF_USER_ID, affiliateUserId)
            // tilePosition is an Int?, so this call resolves to the Serializable overload of
            // putExtra.
            intent.putExtra(TILE_POSITION, tilePosition)
            intent.putParcelableArrayListExtra(PRODUCT_IDS, productIds?.toArrayList())
            intent.putExtra(CURRENT_IMAGE_INDEX, currentImageIndex)
            intent.putExtra(NO_OF_TAG_IN_IMAGE, noOfTagInImage)
            intent.putExtra(UTM_DATA, utmData)
            intent.putExtra(SKU_NUMBER, skuNumber)
            if (launcher != null) {
                launcher.launch(
                    intent
                )
            } else {
                activity.startActivity(
                    intent
                )
            }
        }
    }

    /**
     * Each launcher is assigned in initObserver, so it must not be launched before initObserver
     * has run.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    internal lateinit var secondResultLauncher: ActivityResultLauncher<Intent>
    lateinit var resultPostLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only when a guest taps save, and cleared when the login result arrives.
     */
    var saveClick: IdeaPostAction.SaveClick? = null
}
