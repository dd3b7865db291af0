/*
 * Runs one of several screen callbacks from a single function object, chosen by the index given at
 * construction. invoke casts the stored target to the screen type for that index and the argument
 * to that case's payload, then calls the screen's view model, adapters, router or views. A target
 * or argument of the wrong type makes the cast throw, so callers must pair each index with the
 * matching screen and payload. The instance keeps no state besides its two constructor values.
 */
package app.callbacks3

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.subListAt
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderNavigation

/**
 * Implements the one-argument function type, so an instance can be passed wherever a (Any?) ->
 * Unit listener is expected.
 */
class UiActionHandler(
    private val target: Any?, // Object the selected callback acts on.
    private val caseIndex: Int, // Selects which callback this instance runs.
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Any index outside 0, 1 and 3 to 8 falls to the HTML case, which expects a String target
        // and an AppCompatTextView argument.
        when (caseIndex) {
            0 -> (target as MainActivity).let {
                val tappedView = arg as MaterialButton
                // Case 0 resets the scroll position kept by the main page view model.
                it.mainPageViewModel.input.resetScrollPosition()
            }
            1 -> (target as HomeTrendsLandingFragment).run {
                val src = arg as IdeaPostAction
                if (src is IdeaPostAction.VideoClick) {
                    // The videos to open are the recommended list passed through subListAt with
                    // the clicked video. If the list, its second element or that result is null,
                    // only the clicked video is used.
                    val ideaVideos =
                        forYouViewModel.recommendIdeaVideos.value?.second
                            ?.subListAt(src.ideaVideo)
                            ?: listOf(src.ideaVideo)
                    // Set in the shared helper before navigating, so it already holds this entry
                    // point when the detail screen opens.
                    AnalyticsEventHelper.eventEntryPoint = "Idea Video Highlight"
                    appRoutable.toIdeaVideoDetail(
                        activity = requireActivity(),
                        ideaVideos = ideaVideos,
                        launcher = startActivityLauncher
                    )
                } else if (src is IdeaPostAction.VideoPlayed) {
                    // A null position is turned into a default through toDefaultValue.
                    playingVideoPosition = src.position.toDefaultValue()
                } else if (src is IdeaPostAction.VideoPaused) {
                    // The pause handling waits until the fragment lifecycle reaches at least
                    // CREATED.
                    lifecycleScope.launchWhenCreated(videoPausedBlock(src))
                } else if (src is IdeaPostAction.VideoLikeClick) {
                    // Sends the like or unlike with this screen's fixed label and the placement
                    // carried by the action.
                    ideaViewModel.input.reactionIdeaVideo(
                        src.ideaVideo.id.toDefaultValue(),
                        src.isLike,
                        src.actionPlacementType,
                        "Idea Highlight Video"
                    )
                }
            }
            3 -> (target as ImagePickerBottomSheetDialogFragment).run {
                // A null folder id is passed on unchanged to the image query.
                val folderId = arg as Long?
                viewModel.input.getLocalImages(folderId)
            }
            4 -> (target as IdeaBoardBottomSheetDialogFragment).run {
                val v = arg as MaterialButton
                // add the post to the board held by the adapter
                val board = ideaBoardAdapter.ideaBoard
                val id = postId
                // Nothing is added when the adapter holds no board or the post id is null or
                // empty.
                if (board != null && !id.isNullOrEmpty()) {
                    viewModel.input.addIdea(board, id)
                }
            }
            5 -> (target as IdeaBoardDetailActivity).run {
                val isFetch = arg as Boolean
                // True shows the loading view and false dismisses it.
                if (isFetch) showLoadingView() else this.dismissLoadingView()
            }
            6 -> (target as IdeaPostDetailActivity).run {
                val boolean = arg as Boolean
                if (boolean) {
                    binding.layoutLoading.visibility = View.VISIBLE
                    // The skeleton is kept in a field so the false branch can hide it later.
                    skeletonScreen = Skeleton.bind(binding.layoutLoading)
                        .load(com.zalvator.app.R.layout.activity_post_detail_skeleton)
                        .color(com.zalvator.di.R.color.skeleton_shimmer)
                        .show()
                } else {
                    binding.layoutLoading.visibility = View.GONE
                    // Uses a safe call because the skeleton exists only after a true value has
                    // been handled.
                    skeletonScreen?.hide()
                }
            }
            7 -> (target as ProfileFragment).run {
                val nextPosition = arg as Int
                appRoutable.toOrder(
                    requireActivity(), OrderNavigation.values()[nextPosition]
                )
            }
            8 -> (target as ShopFragment).run {
                val list = arg as List<Nothing>?
                // setup shop by room
                headerAdapter.value.setItems(list!!)
                roomSpaceAdapter.value.show(list.isNotEmpty())
                roomTitleAdapter.value.show = list.isNotEmpty()
                // Ends the pull-to-refresh indicator once the items are set.
                binding.layoutRefresh.isRefreshing = false
            }
            else -> {
                val textView = arg as AppCompatTextView
                val html = target as String
                // Compact mode separates block elements with a single newline.
                val htmlSpan = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textView.text = htmlSpan
            }
        }
    }
}
