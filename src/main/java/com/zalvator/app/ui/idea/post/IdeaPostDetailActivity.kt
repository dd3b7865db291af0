package com.zalvator.app.ui.idea.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.viewmodel.IdeaPostDetailViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel.ImageTagModel.ProductTagsModel
import com.zalvator.model.model.idea.content.IdeaPostModel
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
import idea.ShareClickListener
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaPostDetailActivity : BaseActivity<ActivityPostDetailSlidingPanelBinding>(),
    IdeaDelegate by IdeaDelegateImpl() {

    override fun getViewModels(): List<BaseViewModel> = listOf(postDetailViewModel)

    override fun handleVisualOverlaps() {
        with(binding) {
            // Apply visual overlaps for toolbar and sliding panel
            apply {
                includeToolbar.tbMain.handleVisualOverlaps(gravity = 112)
                layoutSliding.handleVisualOverlaps(gravity = 112)
            }
        }
    }

    private var postId: String? = null
    internal var affiliateUserId: String? = null
    private var tilePosition: Int? = null
    internal var skeletonScreen: ViewSkeletonScreen? = null
    internal val countDownTimer = CountDownTimerLiveData(3000L, 1000L)
    private var similarSectionVisible = false
    internal var similarProducts: List<Pair<Int, PostSimilarModel>>? = null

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
        postDetailViewModel.post.observe(this) {
            onPostLoaded(it, postId, similarProducts)
        }
        postDetailViewModel.postAuthor.observe(this@IdeaPostDetailActivity) {
            onPostAuthorLoaded(it)
        }

        postDetailViewModel.products.observe(this@IdeaPostDetailActivity) {
            onPostProductLoaded(it)
        }
        postDetailViewModel.postSimilar.observe(this@IdeaPostDetailActivity) {
            onPostSimilarLoaded(it)
        }
        postDetailViewModel.showSkeletonLoading.observe(this@IdeaPostDetailActivity) {
            isShowShimmer(it)
        }
        postDetailViewModel.showEmptyState.observe(this@IdeaPostDetailActivity) {
            binding.layoutSliding.isVisible = it != true
        }
        countDownTimer.observe(this@IdeaPostDetailActivity) {
            // Similar posts are fetched only when the three-second countdown reaches zero while
            // the related section is still shown. A scroll that moves the section away before then
            // prevents the fetch.
            if (it == 0L && similarSectionVisible) {
                postDetailViewModel.input.fetchPostSimilar(postId.toDefaultValue())
            }
        }
        secondResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The pending save runs only on RESULT_OK, and the field is cleared before the
                // action runs so that it cannot fire twice.
                if (it.resultCode == Activity.RESULT_OK) saveClick?.let { click ->
                    saveClick = null
                    click.onSaveClickListener()
                }
            }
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
                    // A cancelled result drops the pending save so that it does not run on a later
                    // result.
                    Activity.RESULT_CANCELED -> {
                        saveClick = null
                    }
                }
            }
    }

    override fun initView() {
        super.initView()
        setupToolbar(showBackButton = true, showShareButton = true)
        binding.includeToolbar.layoutToolbarShare.setOnClickListener(ShareClickListener(this))
        with(binding) {
            layoutSliding.addPanelSlideListener(object : PanelSlideListener {
                override fun onPanelSlide(panel: View, slideOffset: Float) {
                    // The main toolbar is hidden only at the fully expanded offset of 1. The share
                    // button shows at any offset above 0.
                    includeToolbar.tbMain.isVisible = slideOffset != 1f
                    includeToolbar.layoutToolbarShare.isVisible = slideOffset > 0F
                    // At full expansion the sheet gets a flat background, and below that it has
                    // rounded top corners.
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
                    // Collapsing the panel opens the image carousel at the selected content index.
                    // Content items that do not map to a media asset are skipped.
                    if (newState == PanelState.COLLAPSED) {
                        postDetailViewModel.post.value?.postContents?.mapNotNull {
                            it.toMediaAssetModel()
                        }
                            ?.let {
                                routable.toPreviewImageCarousel(
                                    this@IdeaPostDetailActivity,
                                    it,
                                    postContentAdapter.getSelectedContentIndex(),
                                    true
                                )
                            }
                    }
                }

            })
            includeToolbar.tbMain.setBackgroundColor(root.context.getColorResource(R.color.transparent))
            updateToolbarIconColor(true)

            rvPostImageGallery.apply {
                layoutManager = object : LinearLayoutManager(rootView.context) {
                    // The gallery list cannot scroll vertically, so vertical drags go to the
                    // sliding panel.
                    override fun canScrollVertically() = false
                }
                adapter = postImageGalleryAdapter
            }
            rvPostDetail.apply {
                val mLayoutManager = LinearLayoutManager(this@IdeaPostDetailActivity)
                layoutManager = mLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        checkSimilarSectionVisible(mLayoutManager)
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The countdown restarts each time scrolling settles, so the fetch is
                            // driven by the last idle moment rather than the first.
                            countDownTimer.reset()
                            countDownTimer.start()
                            checkSimilarSectionVisible(mLayoutManager)
                        }
                    }
                })
                adapter = concatAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // Panel height setup is posted so that it runs after the list has been laid out.
                post(setUpPanelHeight(rvPostDetail))
            }
        }
    }


    private fun checkSimilarSectionVisible(mLayoutManager: LinearLayoutManager) {
        val firstPosition = mLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = mLayoutManager.findLastVisibleItemPosition()

        // The flag is true only when some visible row uses the related-posts layout and more than
        // 40 percent of its height is on screen. A row whose view is not yet laid out counts as
        // not visible.
        similarSectionVisible = (firstPosition..lastPosition).map { pos ->
            if (concatAdapter.getItemViewType(pos) == R.layout.view_feed_post_related) {
                mLayoutManager.findViewByPosition(pos)?.let {
                    val percentage = it.getVisibleHeightPercentage()
                    percentage > 40
                } ?: false
            } else false
        }.contains(true)
    }

    private fun isShowShimmer(isShow: Boolean) {
        // The skeleton is bound on first use and shown at once, so the first call always displays
        // it, even when isShow is false, before the branch below decides its state.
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
                // The gallery is made invisible while loading, but it is not made visible again
                // here when loading ends.
                rvPostImageGallery.visibility = View.INVISIBLE
            }
        } else {
            skeletonScreen?.hide()
        }
    }

    override fun getViewBinding(): ActivityPostDetailSlidingPanelBinding {
        return ActivityPostDetailSlidingPanelBinding.inflate(layoutInflater)
    }

    internal val mainPageViewModel by viewModel<MainPageViewModel>()
    internal val postDetailViewModel by viewModel<IdeaPostDetailViewModel>()
    private val ideaViewModel by viewModel<IdeaViewModel>()

    internal val postImageGalleryAdapter by lazy {
        PostImageGalleryAdapter(saveClick = ::onSavePostClickFromAdapter, onImageRatioUpdate = {
            val ratio = ((it * 100).roundToInt() / 100f).toString()
            postImageGalleryAdapter.updateRatioAndNotify(ratio)
            postImageTagAdapter.items =
                postImageGalleryAdapter.getItemOfList().first().productTags.orEmpty()
        }, onListBinding = {
            // call after adapter has bind
            if (intent?.getParcelableArrayListExtra<ProductTagsModel>(PRODUCT_IDS) != null)
                binding.rvPostImageGallery.postDelayed({
                    with(
                        binding.rvPostImageGallery.findViewHolderForAdapterPosition(
                            intent.getIntExtra(
                                CURRENT_IMAGE_INDEX,
                                0
                            )
                        ) as? PostImageGalleryAdapter.ImageTagViewHolder
                    ) {
                        this?.showTag = true
                        this?.updateImageLandingPage(
                            intent.getIntExtra(
                                CURRENT_IMAGE_INDEX,
                                0
                            ), intent.getIntExtra(NO_OF_TAG_IN_IMAGE, 0)
                        )
                    }
                }, 0)
        }, onClickTag = { tagModel, imageIndex, tagTotal ->
            tagModel.productId?.let {
                postDetailViewModel.clickProductTags.value =
                    ClickProductTagModel(tagModel, imageIndex, tagTotal)
            }
        })
    }
    internal val postContentAdapter by lazy {
        PostContentAdapter(activity = this, positionOfProductLastViewed = { index ->
            similarProducts?.find { it.first == index }?.second?.productIds?.let { listId ->
                showSimilarProductBottomSheet(
                    listId,
                    similarProducts?.find { it.first == index }?.second?.exactProductIds,
                    null,
                    null,
                    "Content"
                )
            }
        })
    }

    private val postTagAdapter by lazy {
        val onAdapterClick = { _: View, _: Int, tag: String ->
            mainPageViewModel.navigateFilterEvent.value = TagOption(
                text = tag
            )
            finish()
        }
        PostTagAdapter(onAdapterClick = onAdapterClick)
    }

    internal val postImageTagAdapter by lazy {
        PostImageTagAdapter(onTagAdapterClick = { _, _, model ->
            if (model.productId == null) return@PostImageTagAdapter // do nothing when the tag has no product
            mainPageViewModel.detailPostProduct.value =
                listOf(model.productId).toArrayList()
        })
    }

    internal val postHeaderAdapter by lazy {
        PostHeaderAdapter(
            onTagAdapterClick = { _, _, tag ->
                mainPageViewModel.navigateFilterEvent.value = TagOption(text = tag)
                finish()
            },
            postTagAdapter = postTagAdapter,
            postImageTagAdapter = postImageTagAdapter,
            saveClick = ::onSavePostClickFromAdapter
        ) { AppViewUtil.onClickAuthor(this@IdeaPostDetailActivity, it) }
    }

    private fun onPostLoaded(
        post: IdeaPostDetailModel?,
        postId: String?,
        similarProduct: List<Pair<Int, PostSimilarModel>>?
    ) {
        postTagAdapter.items = post?.postTags.orEmpty()
        postContentAdapter.setData(
            similarProduct,
            context = this,
            postId,
            contentList = post?.postContents,
            title = post?.title.toDefaultValue(),
            post?.productTags.orEmpty(),
            isAffiliateFlow = if (!post?.affiliateUserId.isNullOrEmpty() || !intent.getStringExtra(
                    AFF_USER_ID
                ).isNullOrEmpty()
            ) {
                true
            } else {
                null
            }
        )
        // The adapter list is copied before removal so that it is not changed while being
        // iterated. After this step the concat adapter holds only the content adapter, and the
        // header, gallery header and footer are dropped.
        val existedConcat = concatAdapter.adapters.toList()
        concatAdapter.removeAdapters(existedConcat)
        concatAdapter.addAdapter(postContentAdapter)
    }

    private fun onPostAuthorLoaded(authorModel: UserModel?) {
        postHeaderAdapter.item = postHeaderAdapter.item.copy(
            post = postHeaderAdapter.item.post.copy(author = authorModel),
            lastEdit = DateUtil.getLastEdit(this@IdeaPostDetailActivity, DateUtil.changeDateFormat(postHeaderAdapter.item.post?.lastUpdated))
        )
    }

    private fun onPostProductLoaded(products: List<ProductModel>? = null) {
        val productIds = intent?.getParcelableArrayListExtra<ProductTagsModel>(PRODUCT_IDS)

        if (productIds.isNullOrEmpty()) {
            similarProductAdapter.items = products.orEmpty()
        } else if (products.isNullOrEmpty()) {
            // When product tags were passed but the product list is still empty, a further
            // observer waits for the next non-empty list and applies the same filter. Each such
            // call adds another observer to the same LiveData.
            postDetailViewModel.products.observe(this@IdeaPostDetailActivity) {
                if (it.isNullOrEmpty()) return@observe
                // Only products whose id matches one of the tag ids from the intent are kept. Tags
                // with a null id can never match.
                val filteredList = it.filter { product ->
                    productIds
                        .map { productIdTag -> productIdTag.productId }
                        .contains(product.productId)
                }
                similarProductAdapter.items = filteredList
            }
        } else {
            val filteredList = products.filter { product ->
                productIds
                    .map { productIdTag -> productIdTag.productId }
                    .contains(product.productId)
            }
            similarProductAdapter.items = filteredList
        }
    }

    private fun onPostSimilarLoaded(similarProducts: List<PostSimilarModel>?) {
        // An empty or null result removes the footer if present, leaving no related section to
        // scroll into.
        if (similarProducts.isNullOrEmpty()) {
            if (concatAdapter.adapters.contains(
                    postFooterAdapter
                )
            ) concatAdapter.removeAdapter(
                postFooterAdapter
            )
            return
        }
        alsoTryAdapter.item = AlsoTryUIModel(
            label = "Idea เหล่านี้อาจใช่ใหม่?",
            showType = AlsoTryShowType.HEADER,
            itemDecorationPadding = 0,
            layoutResId = R.layout.view_feed_post_related
        )
        // Index positions continue after the highest index already stored, so a later page never
        // reuses an earlier page's index. Every item in one page gets the same index, lastPosition
        // + 1; for example, if the stored maximum is 2, all items of the next page are paired with
        // 3.
        val lastPosition = this.similarProducts?.maxByOrNull { it.first }?.first ?: 0
        similarMediaAdapter.setMediaList(similarProducts.map {
            lastPosition + 1 to it
        }.also {
            // This replaces the stored list rather than appending to it, so later lookups by index
            // only see the most recent page.
            this.similarProducts = it
        })
        // The footer is added only once, and only after similar posts exist, so repeated loads do
        // not insert it twice.
        if (!concatAdapter.adapters.contains(
                postFooterAdapter
            )
        ) concatAdapter.addAdapter(
            postFooterAdapter
        )
    }

    // Saves or removes the post from the idea board depending on its current state
    private fun onSavePostClickFromAdapter(post: IdeaPostModel, isSaved: Boolean) {
        // isSaved reports the current state, so true removes the post from the board and false
        // adds it.
        if (isSaved) {
            unSaveFromIdeaBoard(post) { }
        } else {
            saveToIdeaBoard(post) { }
        }
    }

    private val postImageGalleryAdapterHeader by lazy {
        PostRelatedHeaderAdapter()
    }

    internal val similarProductAdapter by lazy {
        SimilarProductAdapter(
            saveOnClickListener = { product, isSaved, _ ->
                if (isSaved != true) {
                    postDetailViewModel.input.favorite(product)
                } else
                    postDetailViewModel.input.unFavorite(product)
            })
    }

    private val similarMediaAdapter by lazy {
        SimilarMediaAdapter(onAdapterClick = { _, index, mediaModel ->
            mainPageViewModel.detailPostId.value =
                DetailPostModel(order = index, postModel = mediaModel.postId)
        }, onLoadMoreListener = {
            postDetailViewModel.input.fetchPostSimilar(postId = postId.toDefaultValue())
        }, onReachMax = { _ -> })
    }

    private val alsoTryAdapter by lazy {
        AlsoTryAdapter()
    }

    internal val postFooterAdapter by lazy {
        PostFooterAdapter(
            alsoTryAdapter,
            PostHeaderAdapter(
                postTagAdapter = postTagAdapter,
                onTagAdapterClick = { _, _, tag ->
                    mainPageViewModel.navigateFilterEvent.value = TagOption(text = tag)
                    finish()
                },
                saveClick = ::onSavePostClickFromAdapter
            ) { AppViewUtil.onClickAuthor(this@IdeaPostDetailActivity, it) },
            similarMediaAdapter
        )
    }

    internal val concatAdapter by lazy {
        ConcatAdapter(
            postImageGalleryAdapterHeader,
            postHeaderAdapter,
            postFooterAdapter
        )
    }

    internal var firstLayoutPending = true

    private fun setUpPanelHeight(view: View) = BottomSheetHeightUpdater(view, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var productIds: List<String>? = null
        var exactProductIds: List<String>? = null
        intent?.let { intent ->
            postId = intent.getStringExtra(POST_ID)
            tilePosition = intent.getIntExtra(TILE_POSITION, 0)
            affiliateUserId = intent.getStringExtra(AFF_USER_ID)
            val productTags = intent.getParcelableArrayListExtra<ProductTagsModel>(PRODUCT_IDS)
            // Tags with a null product id are dropped. exactProductIds keeps only tags whose type
            // is "EXACT".
            productIds = productTags?.mapNotNull { it.productId }
            exactProductIds = productTags?.filter { it.type == "EXACT" }
                ?.mapNotNull { it.productId }
        }

        postDetailViewModel.input.fetchPost(
            postId.toDefaultValue(),
            tilePosition,
            productIds.isNullOrEmpty(),
            intent.getParcelableExtra(UTM_DATA),
            intent.getStringExtra(SKU_NUMBER)
        )
        // The first page of similar posts is requested together with the post, without waiting for
        // the countdown.
        postDetailViewModel.input.fetchPostSimilar(postId.toDefaultValue())
        // The bottom sheet opens right away only when product tags were passed. Index extras left
        // at the -1 default are sent as null.
        productIds?.let { ids ->
            postImageGalleryAdapter.showTag = true
            showSimilarProductBottomSheet(
                ids,
                exactProductIds,
                intent.getIntExtra(CURRENT_IMAGE_INDEX, -1).takeIf { it != -1 },
                intent.getIntExtra(NO_OF_TAG_IN_IMAGE, -1).takeIf { it != -1 },
                "Feed Listing"
            )
        }
        initIdea(this, supportFragmentManager, this, routable, ideaViewModel)
        initIdeaLauncher(this)
    }

    private fun showSimilarProductBottomSheet(
        productIds: List<String>,
        exactProductIds: List<String>?,
        currentImageIndex: Int?,
        noOfTagInImage: Int?,
        entryPoint: String
    ) {
        val moreOutfitsBottomSheet = SimilarProductBottomSheetDialogFragment.newInstance(
            productIds,
            exactProductIds = exactProductIds,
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
            // Coming back from the carousel, a panel that was left collapsed is moved to the
            // anchored position, so the collapse that opened the carousel is not seen again.
            if (panelState == PanelState.COLLAPSED) {
                panelState = PanelState.ANCHORED
            }
        }
    }

    companion object {
        const val POST_ID = "POST_ID"
        const val TILE_POSITION = "TILE_POSITION"
        const val AFF_USER_ID = "AFF_USER_ID"
        const val PRODUCT_IDS = "PRODUCT_IDS"
        const val CURRENT_IMAGE_INDEX = "CURRENT_IMAGE_INDEX"
        const val NO_OF_TAG_IN_IMAGE = "NO_OF_TAG_IN_IMAGE"
        const val UTM_DATA = "UTM_DATA"
        const val SKU_NUMBER = "SKU_NUMBER"
        const val POSITION_OF_BUTTON_ADAPTER = 1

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
            intent.putExtra(TILE_POSITION, tilePosition)
            // A null product list leaves the extra as null, which onCreate reads as no tags.
            intent.putParcelableArrayListExtra(PRODUCT_IDS, productIds?.toArrayList())
            intent.putExtra(CURRENT_IMAGE_INDEX, currentImageIndex)
            intent.putExtra(NO_OF_TAG_IN_IMAGE, noOfTagInImage)
            intent.putExtra(UTM_DATA, utmData)
            intent.putExtra(SKU_NUMBER, skuNumber)
            // With a launcher the caller receives a result; without one the screen starts with no
            // result path.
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

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var secondResultLauncher: ActivityResultLauncher<Intent>
    private var saveClick: IdeaPostAction.SaveClick? = null
}
