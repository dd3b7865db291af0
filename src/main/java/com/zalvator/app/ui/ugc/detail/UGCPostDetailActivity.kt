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
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.ugc.common.adapter.UGCPostPagingAdapter
import com.zalvator.app.ui.ugc.detail.viewmodel.UGCPostDetailViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UGCPostDetailActivity : BaseActivity<ActivityUgcPostDetailBinding>() {
    val viewModel: UGCPostDetailViewModel by viewModel()
    val mainPageViewModel: MainPageViewModel by viewModel()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var postId: String? = null
    private var utmData: DeepLinkUTMModel? = null
    private var tilePosition: Int? = null
    internal var layoutManager: StaggeredGridLayoutManager? = null

    // adapter
    private val detailAdapter by lazy {
        UGCPostDetailAdapter(
            onImageClick = {
                UGCImageFullScreenActivity.start(
                    this@UGCPostDetailActivity,
                    viewModel.post.value?.images,
                    it
                )
            },
            onCLickContainer = {
                viewModel.input.changePickerState()
            },
            onViewPlaceAction = {
                viewModel.input.viewPlaceAction()
            },
            onChangeCheckInAction = {
                viewModel.input.changeCheckIn()
            }
        )
    }
    private val similarPostsAdapter by lazy {
        SimilarPostTitleAdapter()
    }
    private val headerAdapter by lazy {
        UGCPostHeaderAdapter(
            onChangeUserAction = {
                viewModel.input.changeUserProfile()
            },
            onFollowAction = {
                viewModel.input.toggleFollowUser()
            }
        )
    }
    private val similarPostAdapter by lazy {
        UGCPostPagingAdapter(
            onItemClick = { model, position ->
                start(
                    this@UGCPostDetailActivity,
                    model?.id.toDefaultValue(),
                    tilePosition = position,
                    launcher = resultLauncher
                )
            },
            onLikeClick = { model, position, _ ->
                mainPageViewModel.toggleLikeSimilarPostWrapper(
                    model = model,
                    position = position
                )
            }
        )
    }
    /**
     * Order matters: positions in the RecyclerView run across all four adapters in this order.
     * Similar-post tiles therefore start after the detail, title and header rows, and their global
     * positions are never indexes into similarPostAdapter.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            detailAdapter,
            similarPostsAdapter,
            headerAdapter,
            similarPostAdapter
        )
    }

    companion object {
        const val POST_ID = "POST_ID"
        const val HAS_DELETED = "HAS_DELETED"
        const val UTM_DATA = "UTM_DATA"
        const val TILE_POSITION = "TILE_POSITION"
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
            intent.putExtra(TILE_POSITION, tilePosition)
            // launch() returns Unit, so startActivity runs only when no launcher is given. Opening
            // through a launcher lets a RESULT_OK from the opened post refresh this screen's
            // similar posts.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun handleVisualOverlaps() {
        with(binding) {
            layoutToolbar.handleVisualOverlaps(true, Gravity.TOP)
            layoutAction.handleVisualOverlaps(false, Gravity.BOTTOM)
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Loading and content are shown mutually exclusively.
        viewModel.isLoading.observe(this) {
            binding.loading.isVisible = it
            binding.layoutUGCPostDetail.isVisible = !it
        }

        viewModel.post.observe(this) {
            it?.let {
                detailAdapter.submitList(
                    listOf(UGCPostDetailItem.Detail(it))
                )
                headerAdapter.submitList(listOf(UGCPostHeaderItem.Header(it.user)))
                // Follow state is pushed separately so the header button reflects isFollowed and
                // an in-progress request.
                headerAdapter.updateFollowState(it.user.isFollowed, it.user.isLoading)
            }
        }

        viewModel.deletedEvent.observe(this) {
            // getContentIfNotHandled makes the delete result and finish() happen once, even if the
            // LiveData re-emits after a configuration change.
            it?.getContentIfNotHandled()?.let {
                val result = Intent().apply {
                    // HAS_DELETED tells the launching screen that this post is gone.
                    putExtra(HAS_DELETED, true)
                }
                this.setResult(RESULT_OK, result)
                finish()
            }
        }

        viewModel.similarPosts.observe(this) {
            // submitData suspends for as long as that paging generation is active. Each new
            // PagingData gets its own coroutine, and a newer submission supersedes the older one.
            lifecycleScope.launch {
                similarPostAdapter.submitData(it)
            }
        }

        viewModel.sharableLinkGeneratedEvent.observe(this) {
            it?.let { data ->
                if (data.status.isSuccess() && data.data.isNotBlank()) {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // labelRes is the app label's resource id, an Int, not the label text.
                        putExtra(Intent.EXTRA_TITLE, applicationInfo.labelRes)
                        putExtra(Intent.EXTRA_TEXT, data.data)
                        startActivity(this)
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).apply {
            // This lets the grid move tiles between columns to close gaps left when items of
            // different heights load or change.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        val space = binding.rvContent.resources.getDimension(R.dimen.space_1_5)
            .toInt()

        // Spacing and the two-column rule apply only to item_ugc_post tiles. The detail, title and
        // header rows are left undecorated.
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
        binding.rvContent.layoutManager = layoutManager
        lifecycleScope.launch {
            trackImpression(layoutManager!!).collect { range ->
                viewModel.input.trackImpression(findImpressedPosts(range))
            }
        }

        binding.rvContent.adapter = concatAdapter

        with(binding) {
            ivMenu.setOnDelayClickable {
                UGCPostMenuDialog.tunToNewInstanceAndShow(
                    manager = this@UGCPostDetailActivity.supportFragmentManager,
                    tag = UGCPostMenuDialog::class.simpleName.toDefaultValue(),
                    args = UGCPostMenuActionEventData(
                        ugcPost = viewModel.post.value ?: UGCPostModel(),
                        currentUserId = viewModel.userId.value.toDefaultValue(),
                        screenId = UGCPostMenuDialog.SCREEN_READ_POST,
                        reportReason = "",
                        shouldShowReportReason = false
                    ),
                    listener = { actionEvent ->
                        when (actionEvent) {
                            UGC_OPTION_DELETE -> {
                                showDeleteConfirmationDialog()
                            }

                            UGC_OPTION_UN_FOLLOW -> {

                                this@UGCPostDetailActivity.showDialog(
                                    title = getString(R.string.un_follow_user_title),
                                    message = getString(R.string.un_follow_user_message),
                                    acceptButtonText = getString(R.string.button_unfollow),
                                    cancelButtonText = getString(R.string.button_cancel),
                                    listener = UnFollowConfirmationListener(
                                        viewModel.post.value?.user?.userId.toDefaultValue()
                                    )
                                )
                            }
                        }
                    }
                )
            }

            layoutLike.setOnDelayClickable {
                viewModel.input.changeLikeAction()
            }

            layoutShare.setOnDelayClickable {
                viewModel.input.generateSharableLink()
            }

            layoutToolbarBack.setOnDelayClickable {
                finish()
            }
        }
    }

    // Similar posts that are more than 40% visible within the given adapter range, with their positions
    internal fun findImpressedPosts(range: IntRange): List<Pair<Int, UGCPostModel>> {
        // The range holds global ConcatAdapter positions. Each is kept only if its view type is
        // item_ugc_post, its view is laid out, and more than 40% of its height is visible.
        // bindingAdapterPosition turns it into an index within similarPostAdapter. For example,
        // with three single-row adapters in front, global position 5 maps to similar post 2.
        return range.mapNotNull { position ->
            if (concatAdapter.getItemViewType(position) == R.layout.item_ugc_post) {
                layoutManager?.findViewByPosition(position)?.let { view ->
                    val adapterPosition = binding.rvContent
                        .findViewHolderForAdapterPosition(position)?.bindingAdapterPosition
                    if (view.getVisibleHeightPercentage() > 40.0) {
                        // A missing view holder falls back to index 0, so that post is reported in
                        // its place.
                        similarPostAdapter.getItemAt(adapterPosition.toDefaultValue(0))?.let { post ->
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

    // Emits the first..last visible positions of the first span on every scroll
    internal fun trackImpression(layoutManager: RecyclerView.LayoutManager): Flow<IntRange> = callbackFlow {
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager is StaggeredGridLayoutManager) {
                    // Index 0 takes only the first span's first and last visible positions. In the
                    // two-column grid, tiles in the second span past the first span's last visible
                    // item fall outside the range.
                    val range = IntRange(
                        layoutManager.findFirstVisibleItemPositions(null)[0],
                        layoutManager.findLastVisibleItemPositions(null)[0]
                    )
                    // trySend does not suspend inside the scroll callback. An emission the channel
                    // cannot take is dropped, not queued.
                    trySend(range)
                }
            }
        })
        // This keeps the flow alive until the collecting coroutine is cancelled with
        // lifecycleScope.
        awaitClose { channel.close() }
    }

    private fun showDeleteConfirmationDialog() {
        CustomAlertDialog(
            context = this,
            title = getString(R.string.delete_story_title),
            message = getString(R.string.delete_story_message)
        ).apply {
            setListener(object : CustomAlertDialog.CustomAlertDialogListener {
                override fun onAccept() {
                    // The dialog is dismissed right after the request starts. The screen closes
                    // only when deletedEvent fires.
                    viewModel.input.deletePost()
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }
            })
            show()
        }
    }

    override fun getViewBinding(): ActivityUgcPostDetailBinding {
        return ActivityUgcPostDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postId = intent.getStringExtra(POST_ID)
        utmData = intent.getParcelableExtra(UTM_DATA)
        // A missing extra yields 0, not null, so fetchPost never receives a null tilePosition from
        // here.
        tilePosition = intent.getIntExtra(TILE_POSITION, 0)
        // Activity Result launchers must be registered before the activity reaches STARTED, which
        // is why this is done in onCreate. The lateinit launcher is read only by tile clicks,
        // which cannot happen before this runs.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A child detail screen returned RESULT_OK, for example after deleting its post,
                // so the similar list is reloaded.
                viewModel.input.fetchSimilarPosts(similarPostId = postId.toDefaultValue())
            }
        }
        viewModel.input.fetchPost(postId.toDefaultValue(), utmData, tilePosition)
        viewModel.input.fetchUser()

        viewModel.input.fetchSimilarPosts(similarPostId = postId.toDefaultValue())
    }
}
