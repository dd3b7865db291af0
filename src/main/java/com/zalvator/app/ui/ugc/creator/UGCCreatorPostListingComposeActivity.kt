/*
 * Shows one creator's posts in a two-column staggered grid, with a title, a create button and
 * error or empty views. onCreate reads the creator id and name from the extras that start writes,
 * registers a result launcher, requests the first page and then sets the Compose content. Tapping
 * a post opens its detail screen through that launcher. When the detail screen returns RESULT_OK
 * with the REFRESH_POST_LIST action, paging is requested again for the same creator. The title's
 * name is replaced by the first loaded post's author name.
 */
package com.zalvator.app.ui.ugc.creator

import app.compose.previews.ViewActionFunction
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
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.AppFloatingActionButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.ugc.creator.viewmodel.UGCCreatorPostListingComposeViewModel
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import vd.UgcPostGridContent

class UGCCreatorPostListingComposeActivity : BaseComposeActivity() {

    companion object {
        const val CREATOR_USER_ID = "CREATOR_USER_ID"
        const val CREATOR_NAME = "CREATOR_NAME"

        /**
         * The extras are read back in onCreate under these same keys. creatorName may be null
         * here.
         */
        fun start(activity: Activity, creatorUserId: String, creatorName: String? = null) {
            val intent =
                Intent(activity, UGCCreatorPostListingComposeActivity::class.java).apply {
                    putExtra(CREATOR_USER_ID, creatorUserId)
                    putExtra(CREATOR_NAME, creatorName)
                }
            activity.startActivity(intent)
        }

    }

    val viewModel: UGCCreatorPostListingComposeViewModel by viewModel()
    /**
     * Assigned in onCreate before setContent, so the click handler, which runs only after
     * composition, always sees it initialised.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    @Composable
    fun renderEmptyState() {
        AndroidViewBinding(ViewEmptyStateBinding::inflate) {

        }
    }

    @Composable
    fun renderErrorState(creatorName: String) {
        AndroidViewBinding(ViewEmptyStateBinding::inflate) {
            // Fills the inflated empty-state binding through ViewActionFunction, using this
            // activity and the creator name.
            ViewActionFunction(2, this@UGCCreatorPostListingComposeActivity, creatorName)(this)
        }
    }

    private val title = "Creator Post Listing Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val creatorUserId = intent.getStringExtra(CREATOR_USER_ID).toDefaultValue()
        val creatorName = intent.getStringExtra(CREATOR_NAME).toDefaultValue()

        // Registered in onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result == null || result.resultCode != RESULT_OK) return@registerForActivityResult
                when (result.data?.action) {
                    // Only this action causes a re-fetch. Any other action, or no data, is
                    // ignored.
                    UGCBaseConstants.REFRESH_POST_LIST -> viewModel.input.fetchUGCPostPaging(
                        creatorUserId
                    )

                    else -> Unit
                }
            }

        // The first fetch runs once per onCreate, before composition. A recreated activity issues
        // it again.
        viewModel.input.fetchUGCPostPaging(creatorUserId)
        setContent {
            renderPostListingScreen(creatorUserId, creatorName
            ) {
                // The clicked post's id is passed together with resultLauncher, so the detail
                // screen's result reaches the callback registered above.
                routable.toUGCPostDetail(
                    this,
                    it,
                    launcher = resultLauncher,
                )
            }
        }

    }

    @Composable
    fun renderPostListingScreen(
        creatorUserId: String,
        creatorName: String = "",
        onPostItemClick: (String) -> Unit
    ) {
        // Within this file these flags change only through UgcPostGridContent, which receives them
        // as mutable state. The branches at the end react to them.
        var isError = remember { mutableStateOf(false) }
        var isEmpty = remember { mutableStateOf(false) }
        // Starts from the name in the intent and is overwritten once posts load.
        var userName = remember { mutableStateOf(creatorName) }
        // Until the user flow emits, the value is null, so the userId check below fails and the
        // FAB stays hidden.
        val localCreatorInfo = viewModel.input.fetchUGCUser().collectAsState(initial = null)
        val postPagingItems = viewModel.postPagingData.collectAsLazyPagingItems()
        // Each link the view model emits is offered once through the system share sheet.
        LaunchedEffect(Unit) {
            viewModel.shareLink.collect { launchDefaultShareWithText(it) }
        }
        // Keyed on itemCount, so it reruns whenever the count changes. For example, when a first
        // page of 20 arrives the count goes from 0 to 20 and the title takes the first post's
        // author display name. At 0 the current name is kept.
        LaunchedEffect(postPagingItems.itemCount){
            if(postPagingItems.itemCount > 0 ){
               val feedData =  postPagingItems.itemSnapshotList.items.firstOrNull()
                userName.value = feedData?.author?.displayName.toDefaultValue()
            }
        }
        // The string resource is used as a format pattern, with userName filling its placeholder.
        AppBarScreen(
            title = stringResource(R.string.ugc_my_post_nav_bar_title).format(userName.value),
            onBackClick = onBackPressedDispatcher::onBackPressed,
            fab = {
                if (localCreatorInfo.value?.userId == creatorUserId && localCreatorInfo.value?.canCreatePost()
                        .toDefaultValue(false) && !isEmpty.value
                ) {
                    AppFloatingActionButton(
                        iconRes = R.drawable.ic_circle_plus_fill,
                        onClick = { }
                    )
                }
            },
            actions = {
                IconButton(
                    onClick = {

                    }
                ) {

                }
            },
            content = {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    contentPadding = PaddingValues(12.dp),
                    verticalItemSpacing = 24.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = UgcPostGridContent(isError,
                        isEmpty,
                        postPagingItems,
                        this)
                )
                if (isError.value) {
                    // The error view's title names the creator whose posts could not be loaded.
                    renderErrorState(creatorName)
                } else if (isEmpty.value) {
                    renderEmptyState()
                }
            }
        )
    }

}
