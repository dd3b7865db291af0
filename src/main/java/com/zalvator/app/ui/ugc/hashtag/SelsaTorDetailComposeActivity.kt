/*
 * Hosts the hashtag detail screen. It reads the hashtag name from its launch intent, registers an
 * activity-result handler, asks the view model to start paging posts for that name, and then
 * composes the screen. A remembered flag switches between a two-column staggered feed, built from
 * the view model's result-count state and paged posts, and an XML empty-state layout.
 */
package com.zalvator.app.ui.ugc.hashtag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.bridge.SortBarVisibilityAction
import app.ui.callbacks2.AddToCartClickListener
import android.view.View
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.theme.shimmerTheme
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.ugc.hashtag.viewmodel.SelsaTorDetailComposeViewModel
import com.zalvator.extension.toDefaultValue
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.result.CompositeResultHandler
import selsator.EmptyStateFunctionRef
import selsator.FeedGridItemsContent

class SelsaTorDetailComposeActivity : BaseComposeActivity() {

    /**
     * Resolved lazily through the Koin viewModel delegate, so it is first created when onCreate
     * touches it, after super.onCreate.
     */
    internal val viewModel: SelsaTorDetailComposeViewModel by viewModel()
    /**
     * The Activity Result API requires registration before the activity is started, so this is
     * assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val HASHTAG_NAME = "HASHTAG_NAME"

        // onCreate reads the name back under HASHTAG_NAME, so the launch side and the reading side
        // must use this same key.
        fun start(activity: Activity, hashtagName: String) {
            val intent = Intent(activity, SelsaTorDetailComposeActivity::class.java)
            intent.putExtra(HASHTAG_NAME, hashtagName)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and the result passes through
        // toDefaultValue. The same name then feeds both the result handler and the paging fetch.
        val hashtagName = intent.getStringExtra(HASHTAG_NAME).toDefaultValue()
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CompositeResultHandler(this, hashtagName),
        )
        // The fetch is requested before setContent, so the view model receives it before the first
        // composition collects postPagingData.
        viewModel.input.fetchUGCPostPaging(hashtagName)
        setContent {
            RenderScreen()
        }
    }

    @Composable
    fun RenderScreen() {
        // Plain remember keeps this flag only for the life of the composition, so it starts false
        // again whenever the activity is recreated.
        val showEmptyState = remember { mutableStateOf(false) }
        AppBarScreen("", onBackClick = onBackPressedDispatcher::onBackPressed) {
            if (showEmptyState.value) {
                RenderEmptyState()
            } else {
                // The feed switches this screen to the empty state through this callback
                RenderFeed(remember { SortBarVisibilityAction(3, showEmptyState) })
            }
        }
    }

    @Composable
    fun RenderFeed(
        onRetry: () -> Unit,
    ) {
        // ShimmerBounds.Window measures the animation against the whole window, so every
        // placeholder given this single instance shows one shared sweep.
        val shimmer = rememberShimmer(ShimmerBounds.Window, shimmerTheme)
        // Passed on as a State rather than read here, so a count change recomposes whatever reads
        // it and not this function.
        val resultUiState = viewModel.resultCountUiState.collectAsState()
        val postContent = viewModel.postPagingData.collectAsLazyPagingItems()
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            contentPadding = PaddingValues(12.dp),
            verticalItemSpacing = 24.dp,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(resultUiState, postContent, shimmer, onRetry, this) {
                FeedGridItemsContent(postContent, onRetry, resultUiState, shimmer, this)
            }
        )
    }

    @Composable
    fun RenderEmptyState() {
        AndroidViewBinding(
            EmptyStateFunctionRef,
            update = remember(this) { { bindEmptyState(this) } })
    }

    /** Error texts and image; the button goes to Home trends. */
    private fun bindEmptyState(binding: ViewEmptyStateBinding) {
        binding.tvEmptyStateTitle.text = binding.getString(com.zalvator.di.R.string.ugc_back_to_home_trends)
        binding.tvEmptyStateDescription.text = binding.getString(com.zalvator.di.R.string.common_system_error_please_try_again)
        binding.ivEmptyState.setImageDrawable(getDrawableResource(com.zalvator.di.R.drawable.ic_idea_not_found))
        binding.btnStartEmptyStateAction.apply {
            text = binding.getString(com.zalvator.di.R.string.ugc_back_to_home_trends)
            visibility = View.VISIBLE
            icon = getDrawableResource(com.zalvator.di.R.drawable.ic_chevron_back_white)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            // Each tap builds a new AddToCartClickListener with this activity and 10, then invokes
            // it with the clicked view.
            setOnDelayClickable { AddToCartClickListener(this@SelsaTorDetailComposeActivity, 10)(it) }
        }
    }
}
