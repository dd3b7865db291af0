/*
 * Shows one user post in full, with a paged grid of similar posts below it, all inside a single
 * RecyclerView. onCreate reads the post id, UTM data and tile position from the intent and asks
 * the view model for the post, the user and the similar posts. The observers then fill the author
 * row, the like state, the image carousel, the content block and the paged grid. Clicks on the
 * menu, like, share and back views go to the view model or to routing. A deleted post ends the
 * screen with a HAS_DELETED result, and similar posts are opened through a launcher so that their
 * deletion is reported back here. trackImpression emits visible position ranges, and
 * findImpressedPosts turns them into visible similar posts.
 */
package com.zalvator.app.ui.ugc.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityUgcPostDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.app.ui.ugc.common.adapter.UGCPostPagingAdapter
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostContentAdapter
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostImageCarouselAdapter
import com.zalvator.app.ui.ugc.detail.viewmodel.UGCPostDetailViewModel
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.visibleRangeAcrossSpans
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.components.modalActionSheet
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.DateType
import com.zalvator.extension.dateDisplay
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.setImageTint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import wd.ActivityLoadCoroutine
import wd.ViewPostsFromUserAction

class UGCPostDetailActivity : BaseActivity<ActivityUgcPostDetailBinding>() {
    /**
     * The screen's own view model; getViewModels registers only this one with the base class.
     */
    val viewModel: UGCPostDetailViewModel by viewModel()
    /**
     * Used here only to check guest mode before a like.
     */
    val mainPageViewModel: MainPageViewModel by viewModel()
    /**
     * postId, utmData and tilePosition are read from the intent in onCreate and passed on to the
     * fetch calls.
     */
    private var postId: String? = null
    private var utmData: DeepLinkUTMModel? = null
    private var tilePosition: Int? = null
    /**
     * Assigned in initView. Until then it is null, so findImpressedPosts drops every position and
     * returns an empty list.
     */
    internal var layoutManager: StaggeredGridLayoutManager? = null

    // adapter
    internal val detailAdapterLazy = lazy {
        UGCPostImageCarouselAdapter(
            onPageChanged = { viewModel.input.eventPostImageViewed(it) },
            onPostClick = { action ->
                if (action is PostAction.ImageClick) {
                    // The preview list drops attachments without an image URL, just as the post
                    // observer does for the carousel contents. So action.position indexes the same
                    // list in both places: with attachments [a, no-url, b], tapping b gives
                    // position 1 in both.
                    viewModel.post.value?.content?.attachments?.let { media ->
                        routable.toPreviewImageCarousel(
                            this,
                            media.mapNotNull { it.imageUrl }.map { MediaAssetModel(type = MediaAssetModel.IMAGE_ZOOMABLE, url = it) },
                            action.position
                        )
                    }
                }
            }
        )
    }
    internal val similarPostsAdapterLazy = lazy {
        UGCPostContentAdapter { action ->
            when (action) {
                is PostAction.HashtagClick -> {
                    // The shared entry-point field is set before routing so the next screen's
                    // analytics records where it was opened from.
                    AnalyticsEventHelper.eventEntryPoint = "Post Detail Page"
                    routable.toSelsaTorDetail(this, action.hashtag)
                }

                is PostAction.AffiliateClick -> {
                    // The link is opened in the in-app web view and then logged with the post it
                    // belongs to.
                    routable.toInAppWebView(this, action.url)
                    viewModel.input.eventUGCPostLinkClicked(action.url, action.ugcPostModel)
                }

                else -> {}
            }
        }
    }
    internal val headerAdapterLazy = lazy {
        TitleAdapter(
            textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
            textColor = getColor(R.color.semantic_gray_neutral_fg_high),
            horizontalPadding = resources.getDimensionPixelSize(R.dimen.space_2),
            verticalTopPadding = resources.getDimensionPixelSize(R.dimen.space_1_5),
            verticalBottomPadding = resources.getDimensionPixelSize(R.dimen.space_2_5),
            textRes = R.string.ugc_more_similar_ideas
        )
    }
    internal val similarPostAdapterLazy = lazy {
        UGCPostPagingAdapter(true) { action ->
            if (action is UGCPostAction.ItemClick) {
                // The same shared entry-point field is given a different source for tiles opened
                // from the similar-posts grid.
                AnalyticsEventHelper.eventEntryPoint = "Similar UGC Post Suggestion"
                // The tile's index within the paged adapter is passed as tilePosition. The shared
                // launcher is used so that a deletion in the opened post triggers the snackbar on
                // this screen.
                routable.toUGCPostDetail(
                    this,
                    action.ugcPostModel.id.toDefaultValue(),
                    tilePosition = action.position,
                    launcher = resultUGCPostDetailLauncher
                )
            }
        }
    }
    /**
     * Order matters: positions in the RecyclerView run across the child adapters in this order
     * (image carousel, content, a spacer, the similar-posts title, then the paged similar posts),
     * so similar-post tiles never start at global position 0. View types are shared, so the
     * tiles keep item_ugc_post as their view type.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            detailAdapterLazy.value,
            similarPostsAdapterLazy.value,
            EmptySpaceAdapter(
                this,
                resources.getDimension(R.dimen.space_2_5).toInt(),
                R.color.semantic_gray_neutral_bg_lightgray
            ),
            headerAdapterLazy.value,
            similarPostAdapterLazy.value
        )
    }

    // A RESULT_OK with HAS_DELETED from an opened similar post reports that it was deleted.
    internal val resultUGCPostDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK &&
                result.data?.getBooleanExtra(HAS_DELETED, false).toDefaultValue()
            ) {
                // Only the snackbar is shown; this screen stays open.
                snackbarPositive(getString(R.string.ugc_delete_post_success))
            }
        }

    companion object {
        const val POST_ID = "POST_ID"
        const val HAS_DELETED = "HAS_DELETED"
        const val UTM_DATA = "UTM_DATA"
        const val TILE_POSITION = "TILE_POSITION"
        /**
         * Builds the intent, putting all three extras in even when they are null.
         */
        fun start(
            activity: Activity,
            postId: String,
            utmData: DeepLinkUTMModel? = null,
            tilePosition: Int? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {

            val intent = Intent(activity, UGCPostDetailActivity::class.java)
            intent.putExtra(POST_ID, postId)
            intent.putExtra(UTM_DATA, utmData)
            // A nullable Int resolves to the Serializable overload of putExtra, which is why
            // onCreate reads it with getSerializableExtra and a safe cast.
            intent.putExtra(TILE_POSITION, tilePosition)
            // launch() returns Unit, so startActivity runs only when no launcher is given. Opening
            // through a launcher lets a RESULT_OK from the opened post tell this screen that it
            // was deleted.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun handleVisualOverlaps() {
        with(binding) {
            // The toolbar is adjusted at the top edge and the bottom action bar at the bottom
            // edge.
            layoutToolbar.handleVisualOverlaps(true, Gravity.TOP)
            layoutAction.handleVisualOverlaps(false, Gravity.BOTTOM)
        }
    }

    override fun initObserver() {
        super.initObserver()

        // The loading view follows the view model's flag in both directions.
        viewModel.isLoading.observe(this) {
            if (it) showLoadingView() else dismissLoadingView()
        }

        // A null post is skipped, so the views keep whatever they showed before.
        viewModel.post.observe(this) { post ->
            post ?: return@observe
            binding.run {
                loadImage(post.author?.avatarUrl, ivAuthorImage)
                tvAuthorName.text = post.author?.displayName
                val postedDate = post.createdAt?.toDate()
                    ?.dateDisplay(this@UGCPostDetailActivity, true, true, DateType.POST)
                tvPostCreatedAt.text = getString(R.string.ugc_posted_time, postedDate)
            }
            // Without reaction data, the like icon and count keep their earlier state.
            post.reaction?.let { reaction ->
                binding.run {
                    val isReacted = reaction.like?.isReacted.toDefaultValue(false)
                    ivLike.setImageResource(if (isReacted) R.drawable.ic_heart_fill else R.drawable.ic_heart_line)
                    ivLike.setImageTint(
                        getColor(if (isReacted) R.color.semantic_error_fg_high else R.color.semantic_gray_neutral_fg_high)
                    )
                    // A missing count becomes 0, which hides the count text. A count of 3 shows
                    // the formatted value and makes the text visible.
                    val likeCount = reaction.like?.count.toDefaultValue(0)
                    tvLikeCount.text = likeCount.toCurrencyFormat()
                    tvLikeCount.isVisible = likeCount > 0
                }
            }
            // Attachments without an image URL are dropped.
            detailAdapterLazy.value.contents = post.content?.attachments?.mapNotNull { it.imageUrl }
            // The content adapter receives the whole post; the carousel receives only the image
            // URLs.
            similarPostsAdapterLazy.value.post = post
        }

        // Only a true event reports deletion to the caller and closes this screen. A false event
        // is ignored.
        viewModel.deletedEvent.observe(this) { hasDeleted ->
            if (hasDeleted) {
                setResult(RESULT_OK, Intent().putExtra(HAS_DELETED, true))
                finish()
            }
        }

        // submitData suspends, so each PagingData emission is submitted from its own coroutine in
        // lifecycleScope.
        viewModel.similarPosts.observe(this) {
            lifecycleScope.launch {
                similarPostAdapterLazy.value.submitData(it)
            }
        }

        viewModel.sharableLinkGeneratedEvent.observe(this) {
            // A null link is appended as the word "null" by string concatenation.
            launchDefaultShareWithText(getString(R.string.ugc_share_post_prefix) + " " + it)
        }
    }

    override fun initView() {
        super.initView()

        // Two vertical columns. The gap strategy lets the layout move items between spans to fill
        // gaps left by tiles of different heights.
        layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        // The tile spacing is converted to whole pixels before it goes to the decoration.
        val space = binding.rvContent.resources.getDimension(R.dimen.space_1_5)
            .toInt()

        // Spacing and the two-column rule apply only to item_ugc_post tiles. The carousel,
        // content, spacer and title rows are left undecorated.
        binding.rvContent.addItemDecoration(
            DynamicGridSpacingItemDecoration(
                listOf(
                    ViewDecorationConfig(
                        R.layout.item_ugc_post,
                        space,
                        2
                    )
                ),
                true,
                0
            )
        )
        // The layout manager is attached before the adapter, so the adapter's positions are laid
        // out in the staggered grid.
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = concatAdapter
        lifecycleScope.launch(block = ActivityLoadCoroutine(this))

        with(binding) {
            // The post and user are read at click time, so the sheet shows the state loaded by
            // then.
            ivMenu.setOnDelayClickable {
                val post = viewModel.post.value
                val loginUser = viewModel.user.value
                // Both ids must match and the author id must be non-null. Two null ids therefore
                // do not count as the user's own post.
                val isMyPost = post?.author?.id != null && post.author?.id == loginUser?.id
                modalActionSheet(this@UGCPostDetailActivity) {
                    val sheet = this
                    // The sheet always offers the view-posts-from-user action and a cancel action;
                    // the delete action is added only for the user's own post.
                    addAction(ViewPostsFromUserAction(this@UGCPostDetailActivity, sheet, post?.author))
                    if (isMyPost) {
                        addAction {
                            iconRes = R.drawable.ic_trash_line
                            text = getString(R.string.ugc_delete_my_post)
                            textColor = getColor(R.color.semantic_error_fg_high)
                            gravity = Gravity.START
                            onClicked = {
                                // The sheet is dismissed before the confirmation dialog appears.
                                sheet.dismiss()
                                showDeleteConfirmationDialog()
                            }
                        }
                    }
                    setNegativeAction {
                        text = getString(R.string.cancel)
                        onClicked = { sheet.dismiss() }
                    }
                }.show()
            }

            // A logged-in user's like goes through likePost in the view model.
            layoutLike.setOnDelayClickable {
                // Guests are sent to login; the like is only tracked, not applied.
                if (mainPageViewModel.input.isGuestMode) {
                    routable.toAuth(this@UGCPostDetailActivity, true)
                    viewModel.input.eventPostLiked()
                } else {
                    viewModel.input.likePost()
                }
            }

            // Does nothing until a post has loaded. The generated link comes back through
            // sharableLinkGeneratedEvent.
            layoutShare.setOnDelayClickable {
                viewModel.post.value?.let { viewModel.input.generateShareLink(post = it) }
            }

            // Back uses the dispatcher, so any registered back callbacks run as for a system back
            // press.
            layoutToolbarBack.setOnDelayClickable {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // Similar posts that are more than 40% visible within the given adapter range, with their positions
    internal fun findImpressedPosts(range: IntRange): List<Pair<Int, UGCPostModel>> {
        // The range holds global ConcatAdapter positions. Each is kept only if its view type is
        // item_ugc_post, its view is laid out, and more than 40% of its height is visible.
        // bindingAdapterPosition turns it into an index within similarPostAdapterLazy. For example,
        // with four single-row adapters in front, global position 5 maps to similar post 1.
        return range.mapNotNull { position ->
            if (concatAdapter.getItemViewType(position) == R.layout.item_ugc_post) {
                // findViewByPosition returns null for positions that are not laid out, and those
                // positions are dropped by mapNotNull.
                layoutManager?.findViewByPosition(position)?.let { view ->
                    val adapterPosition = binding.rvContent
                        .findViewHolderForAdapterPosition(position)?.bindingAdapterPosition
                    // The threshold is strict, so a tile exactly 40% visible is not counted.
                    if (view.getVisibleHeightPercentage() > 40.0) {
                        // The post is looked up in the paged adapter with the local index, and the
                        // pair keeps that same local index.
                        similarPostAdapterLazy.value.getItemAt(adapterPosition.toDefaultValue(0))?.let { post ->
                            Pair(adapterPosition.toDefaultValue(0), post)
                        }
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
    }

    // Emits the first..last visible positions across all spans on every scroll
    internal fun trackImpression(layoutManager: RecyclerView.LayoutManager): Flow<IntRange> = callbackFlow {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager is StaggeredGridLayoutManager) {
                    val range = layoutManager.visibleRangeAcrossSpans()
                    // trySend does not suspend. If the flow's buffer is full, the range is dropped
                    // rather than blocking the scroll callback.
                    trySend(range)
                }
            }
        }
        // The listener is always attached to rvContent, whichever layout manager was passed in.
        binding.rvContent.addOnScrollListener(listener)
        // This keeps the flow alive until the collecting coroutine is cancelled with
        // lifecycleScope, or on pause; then the listener is removed.
        awaitClose {
            binding.rvContent.removeOnScrollListener(listener)
            channel.close()
        }
    }

    private fun showDeleteConfirmationDialog() {
        CustomAlertDialog.newInstance(
            title = getString(R.string.ugc_delete_post_confirmation_title),
            message = getString(R.string.ugc_delete_post_confirmation_description),
            accept = getString(R.string.ugc_delete_post_confirmation_delete),
            cancel = getString(R.string.ugc_delete_post_confirmation_keep_it),
            acceptBackgroundTint = R.color.semantic_error_bg_mid
        ).apply {
            // The listener receives both this activity and the dialog it is attached to.
            setupListener(DeleteConfirmationListener(this@UGCPostDetailActivity, this))
        }.show(supportFragmentManager, CustomAlertDialog::class.java.name)
    }

    /**
     * The binding is built from this activity's layoutInflater.
     */
    override fun getViewBinding(): ActivityUgcPostDetailBinding {
        return ActivityUgcPostDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read after super.onCreate and before any fetch, because the fetch calls
        // need them.
        postId = intent.getStringExtra(POST_ID)
        utmData = intent.getParcelableExtra(UTM_DATA)
        // A missing or null extra yields a null tilePosition.
        tilePosition = intent.getSerializableExtra(TILE_POSITION) as? Int
        // The user is fetched as well as the post, since the menu compares the post author's id
        // with the user's id.
        viewModel.input.fetchPost(postId.toDefaultValue(), utmData, tilePosition)
        viewModel.input.fetchUser()

        // Similar posts are requested by the same post id; the results arrive through the
        // similarPosts observer.
        viewModel.input.fetchSimilarPosts(postId.toDefaultValue())
    }
}
