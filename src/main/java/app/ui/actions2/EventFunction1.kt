/*
 * Single-argument callback that dispatches on kind to one of three screens. Kind 0 handles a Long
 * scroll-state value: only when param is 0L does it collect the visible hashtag posts and send one
 * PostImpression event. Kind 1 saves the board name typed into the bound text field and observes
 * the update result, and any other kind uses param as an index into the loaded suggestion list and
 * reports the chosen text.
 */
package app.ui.actions2

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagSectionViewHolder
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity.IdeaBoardDetailObserver
import com.zalvator.app.ui.product.review.viewmodel.GPTSuggestionCommentUiState
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import app.ui.callbacks3.FragmentActionCallback

class EventFunction1(private val kind:Int, private val target:Any?,private val source:Any?) :(Any?) -> Any?{
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null param or any value other than 0L does nothing and still yields Unit.
                if (param != null && (param as Long == 0L)) {
                    (target as HighlightHashtagSectionViewHolder).run {
                        // Collect hashtag posts that are more than 40% visible.
                        val posts = itemPositions.mapNotNull { index ->
                            if (adapter.getItemViewType(index) == R.layout.item_highlight_idea_hashtag_post) {
                                // A post row only counts when the layout manager currently has a
                                // view at that position; off-screen rows give null and are
                                // dropped.
                                val layoutManager = source as LinearLayoutManager
                                val itemView = layoutManager.findViewByPosition(index)
                                if (itemView != null) {
                                    val visibleHeightPercentage = getVisibleHeightPercentage(itemView)
                                    // Strictly above 40, so a row exactly 40 percent visible is
                                    // left out; a position with no adapter item is dropped as
                                    // well.
                                    if (visibleHeightPercentage > 40) {
                                        val postModel = adapter.items?.getOrNull(index)
                                        // Each kept entry pairs the adapter position with its post
                                        // model, for example position 3 becomes 3 to that post.
                                        return@mapNotNull postModel?.run { index to this }
                                    }
                                }
                            }
                            null
                        }
                        val event = HighlightHashtagAction.PostImpression(posts)
                        action.invoke(event)
                    }
                }
                Unit
            }
            1-> {
                val materialButton = param as MaterialButton
                (target as IdeaBoardDetailActivity).run {
                    // The board id falls back through toDefaultValue, and the request carries only
                    // the new name.
                    val updateIdeaBoard = getViewModel().input.updateIdeaBoard(
                        boardId.toDefaultValue(),
                        UpdateIdeaBoardRequest(boardName = (source as ActivityIdeaBoardDetailMotionBinding).etNameIdea.text.toString()))
                    updateIdeaBoard.observe(this, IdeaBoardDetailObserver(FragmentActionCallback(this,4)))
                }
            }
            else -> {
                val selectIndex = param as Int
                (target as ProductReviewComposeViewModel).run {
                    // An index outside suggestionComments throws; the element is cast to String
                    // before the fallback applies.
                    val selectedText = (((source as GPTSuggestionCommentUiState.Success).suggestionComments[selectIndex]) as String).toDefaultValue()
                    this.input.eventSuggestionReviewSelected(selectedText, selectIndex)
                }
            }
        }
    }
}
