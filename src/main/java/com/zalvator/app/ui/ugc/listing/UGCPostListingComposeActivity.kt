/*
 * Shows user posts in a two-column staggered grid under an app bar, with a create button that
 * appears only for users who can create posts. onCreate registers the result launcher and requests
 * recommended hashtags before composing the screen, which hands the launcher to the create flow.
 * When the create flow finishes, postActivityResult refetches the posts and may also show a
 * message or open the new post. After the feed reports an error, the grid is replaced by a
 * view-based empty state.
 */
package com.zalvator.app.ui.ugc.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.callbacks2.ActionDispatcher1

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.AppFloatingActionButton
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.ugc.listing.viewmodel.UGCPostListingComposeViewModel
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue

import org.koin.androidx.viewmodel.ext.android.viewModel

import ugc.listing.feed.EmptyStateInflater
import ugc.listing.feed.FeedGridContent

class UGCPostListingComposeActivity : BaseComposeActivity() {

    val viewModel: UGCPostListingComposeViewModel by viewModel()
    /**
     * Written to AnalyticsEventHelper.eventEntryPoint each time the create flow is launched from
     * this screen.
     */
    val screenName: String = "UGC Post Listing Page"
    /**
     * Assigned in onCreate, as the Activity Result API requires registration before the activity
     * starts; reading it earlier throws.
     */
    lateinit var postActivityLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Starts this screen without extras, above the calling activity.
        fun start(activity: Activity) {
            val intent = Intent(activity, UGCPostListingComposeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::postActivityResult,
        )
        // Runs on every onCreate, so it also runs again when the activity is recreated.
        viewModel.input.fetchUGCRecommendHashtags()
        setContent {
            UGCPostListingScreen()
        }
    }

    @Composable
    fun UGCPostListingScreen() {
        // Set only to true and never back to false, so once the feed fails the empty state stays
        // for the life of this composition.
        val emptyError = remember { mutableStateOf(false) }
        // Starts as null, so the create button stays hidden until a user is emitted.
        val ugcUser = viewModel.input.fetchUGCUser().collectAsState(null)

        AppBarScreen(
            title = stringResource(R.string.home_trends_ugc_contents_title),
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
            fab = {
                if (ugcUser.value?.canCreatePost().toDefaultValue()) {
                    // Its launcher routes the create flow's result back to postActivityResult.
                    AppFloatingActionButton(
                        iconRes = R.drawable.ic_circle_plus_fill,
                        onClick = {
                            ugcPostCaptureActivityResult(postActivityLauncher)
                        },
                    )
                }
            },
            content = {
                if (emptyError.value) {
                    EmptyStateAndroidView()
                } else {
                    Feed(onError = { emptyError.value = true })
                }
            },
        )
    }

    /**
     * A deleted post shows a message and reloads the list; a created post opens its detail and
     * reloads the list with the hashtag filter reset.
     */
    private fun postActivityResult(result: ActivityResult) {
        // Cancelled results are ignored, and so is an OK result without data.
        if (result.resultCode != Activity.RESULT_OK) return
        // Both extras are checked on their own, so a result carrying both shows the message and
        // also opens the post, fetching twice.
        if (result.data?.getBooleanExtra("HAS_DELETED", false) == true) {
            snackbarPositive(getString(R.string.ugc_delete_post_success))
            viewModel.input.fetchUGCPostPaging()
        }
        result.data?.getStringExtra("CREATED_POST_ID")?.let { postId ->
            routable.toUGCPostDetail(this, postId)
            // The hashtag filter is reset before fetching, so the reload isn't limited by
            // whichever hashtag was selected before.
            viewModel.input.selectHashtag(viewModel.filterAll)
            viewModel.input.fetchUGCPostPaging()
        }
    }

    private fun ugcPostCaptureActivityResult(launcher: ActivityResultLauncher<Intent>) {
        // Set before navigating so the create screen sees this entry point.
        AnalyticsEventHelper.eventEntryPoint = screenName
        routable.toCreateUGCPost(this, launcher)
    }

    @Composable
    fun Feed(onError: () -> Unit) {
        val recommendedHashtagUiState = viewModel.recommendedHashtagUiState.collectAsState()
        // FeedGridContent receives these items, the error callback, the hashtag state and this
        // activity.
        val items = viewModel.postPagingData.collectAsLazyPagingItems()
        // With two fixed columns, each column is half of the width left after 12dp padding on each
        // side and a 12dp gap.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            content = FeedGridContent(items, onError, recommendedHashtagUiState, this),
            contentPadding = PaddingValues(12.dp),
            verticalItemSpacing = 24.dp,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        )
    }

    @Composable
    fun EmptyStateAndroidView() {
        AndroidViewBinding(
            EmptyStateInflater.INSTANCE,
            update = { ActionDispatcher1(this@UGCPostListingComposeActivity, 9)(this) },
        )
    }
}
