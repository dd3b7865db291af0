/*
 * Shows a paged feed of mixed content models in a RecyclerView, picking a row layout from each
 * item's runtime class. getItemViewType maps each item to a layout-id constant shifted by
 * nonceForViewType, and onCreateViewHolder matches the same shifted values to build a holder,
 * choosing grid or list holders for posts and videos by isGrid. onBindViewHolder then casts the
 * item back to the model its holder expects and skips the bind when the cast fails. Video holders
 * receive whatever Kohii was stored through setKohii at bind time. Login and quiz extras can be
 * turned into empty rows by two flags, and setExtraItem changes the extra row's type in place.
 */
package com.zalvator.app.ui.idea.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalvator.app.R
import com.zalvator.app.ui.common.viewholder.EmptySpaceViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedBlogViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedExternalLinkViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedHashtagViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedPostViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedVideoViewHolder
import com.zalvator.app.ui.idea.viewholder.feed.extra.FeedExtraLoginViewHolder
import com.zalvator.app.ui.idea.viewholder.feed.extra.FeedExtraRetakeQuizViewHolder
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaFeedExternalLinkModel
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel.ExtraItemType
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.exoplayer.Kohii

class FeedAdapter(
    val isGrid: Boolean = true,
    val onClick: (IdeaPostAction) -> Unit,
    val nonceForViewType: Int = 0,
    val isShowGuestLogin: Boolean = true,
    val isShowRetakeStyle: Boolean = true
) : PagingDataAdapter<IdeaFeedContentModel, RecyclerView.ViewHolder>(FEED_COMPARATOR) {

    /**
     * Null until setKohii runs; video rows bound before then receive null.
     */
    private var kohii: Kohii? = null

    /**
     * Returns null for out-of-range positions such as -1 or itemCount instead of passing them to
     * getItem, whose result is itself nullable for placeholders.
     */
    fun getItemAt(position: Int) = if (position < 0 || position >= itemCount) {
        null
    } else {
        getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, whether out of range or a placeholder, falls to the else branch and becomes
        // an empty row.
        val viewType = when (getItemAt(position)) {
            is IdeaPostModel -> FEED_POST_VIEW_TYPE
            is IdeaHashTagModel -> FEED_HASHTAG_VIEW_TYPE
            is IdeaFeedExternalLinkModel -> FEED_EXTERNAL_LINK_TYPE
            is IdeaFeedExtraItemModel -> {
                // The item is fetched again and cast, because the when subject is a call and is
                // not smart-cast.
                when ((getItemAt(position) as IdeaFeedExtraItemModel).extraItemType) {
                    // TAKE_QUIZ and LOGIN share the login layout; with isShowGuestLogin false they
                    // still take a position but render as empty space.
                    ExtraItemType.TAKE_QUIZ, ExtraItemType.LOGIN -> {
                        if (isShowGuestLogin) {
                            FEED_EXTRA_LOGIN
                        } else {
                            EMPTY_VIEW_TYPE
                        }
                    }
                    ExtraItemType.RETAKE_QUIZ -> {
                        if (isShowRetakeStyle) {
                            FEED_EXTRA_RETAKE_QUIZ
                        } else {
                            EMPTY_VIEW_TYPE
                        }
                    }
                }
            }
            is IdeaVideoModel -> FEED_VIDEO_VIEW_TYPE
            is IdeaBlogModel -> FEED_BLOG_VIEW_TYPE
            else -> EMPTY_VIEW_TYPE
        }

        // Every result, including the empty type, is shifted by the nonce, so with nonce 5 a
        // hashtag row reports FEED_HASHTAG_VIEW_TYPE + 5; two adapters with different nonces
        // report different numbers for the same layout.
        return getViewType(viewType)
    }

    fun getItems(): List<IdeaFeedContentModel> {
        // Holds only the loaded items, without placeholders.
        return snapshot().items
    }

    fun getViewType(viewType: Int) = viewType + nonceForViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the item, chooses the cast; if the item at this position is a
        // different model, the safe cast yields null and no bind happens.
        when (holder) {
            is FeedPostViewHolder -> {
                (getItemAt(position) as? IdeaPostModel)?.let {
                    holder.bind(it)
                }
            }
            is FeedListViewHolder -> {
                (getItemAt(position) as? IdeaPostModel)?.let {
                    holder.bind(it)
                }
            }
            is FeedHashtagViewHolder -> {
                (getItemAt(position) as? IdeaHashTagModel)?.let {
                    holder.bind(it)
                }
            }
            is FeedBlogViewHolder -> {
                (getItemAt(position) as? IdeaBlogModel)?.let {
                    // Only the blog holder also receives the adapter position.
                    holder.bind(position, it)
                }
            }
            is FeedExternalLinkViewHolder -> {
                (getItemAt(position) as? IdeaFeedExternalLinkModel)?.let {
                    holder.bind(it)
                }
            }

            is FeedExtraRetakeQuizViewHolder -> {
                (getItemAt(position) as? IdeaFeedExtraItemModel)?.let {
                    holder.bind(it)
                }
            }

            is FeedExtraLoginViewHolder -> {
                (getItemAt(position) as? IdeaFeedExtraItemModel)?.let {
                    holder.bind(it)
                }
            }
            is FeedVideoViewHolder -> {
                (getItemAt(position) as? IdeaVideoModel)?.let {
                    // kohii may still be null here if setKohii has not been called.
                    holder.bind(it, kohii)
                }
            }

            is FeedVideoListViewHolder -> {
                (getItemAt(position) as? IdeaVideoModel)?.let {
                    holder.bind(it, kohii)
                }
            }
            else -> Unit
        }
    }



    /**
     * Branch keys are computed through getViewType so they equal the shifted values from
     * getItemViewType; anything unmatched, including the shifted EMPTY_VIEW_TYPE, gets an
     * EmptySpaceViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        getViewType(FEED_POST_VIEW_TYPE) -> {
            // Posts and videos switch holder class on isGrid, while the extra-item and blog
            // holders take isGrid as an argument instead.
            if (isGrid) {
                FeedPostViewHolder.from(parent, onClick)
            } else {
                FeedListViewHolder.from(parent, onClick)
            }
        }
        getViewType(FEED_HASHTAG_VIEW_TYPE) -> FeedHashtagViewHolder.from(parent, onClick)
        getViewType(FEED_EXTERNAL_LINK_TYPE) -> FeedExternalLinkViewHolder.from(parent, onClick)
        getViewType(FEED_EXTRA_RETAKE_QUIZ) -> FeedExtraRetakeQuizViewHolder.from(parent, isGrid, onClick)
        getViewType(FEED_EXTRA_LOGIN) -> FeedExtraLoginViewHolder.from(parent, isGrid, onClick)
        getViewType(FEED_VIDEO_VIEW_TYPE) -> if (isGrid){
            FeedVideoViewHolder.from(parent, onClick)
        } else{
            FeedVideoListViewHolder.from(parent, onClick)
        }
        getViewType(FEED_BLOG_VIEW_TYPE) -> FeedBlogViewHolder.from(parent, isGrid, onClick)
        else -> EmptySpaceViewHolder.from(parent)
    }

    fun setExtraItem(type: ExtraItemType) {
        // The extra row is found by its fixed id; if none matches, index is -1 and getOrNull
        // returns null, so nothing is changed.
        val index = snapshot().items.indexOfFirst { item -> item.id == "EXTRA_ITEM_ID" }
        snapshot().getOrNull(index)?.let {
            (it as IdeaFeedExtraItemModel).extraItemType = type
        }
        // The model is mutated in place rather than replaced through new paging data, so this
        // explicit notify is what makes RecyclerView rebind the row with its new type.
        notifyItemChanged(index)
    }

    fun setKohii(kohii: Kohii) {
        // Only binds that happen after this call see the new instance.
        this.kohii = kohii
    }

    companion object {
        /**
         * View types are layout resource ids, so each layout yields a distinct value.
         */
        const val EMPTY_VIEW_TYPE = R.layout.item_empty_space
        const val FEED_POST_VIEW_TYPE = R.layout.item_feed_image
        const val FEED_HASHTAG_VIEW_TYPE = R.layout.item_feed_hashtag
        const val FEED_BLOG_VIEW_TYPE = R.layout.item_feed_blog
        const val FEED_EXTERNAL_LINK_TYPE = R.layout.item_feed_external_link
        const val FEED_EXTRA_RETAKE_QUIZ = R.layout.item_feed_extra_retake_quiz
        const val FEED_EXTRA_LOGIN = R.layout.item_feed_extra_login
        const val FEED_VIDEO_VIEW_TYPE = R.layout.item_feed_video
        /**
         * Raw constants only: no nonce offset is applied and EMPTY_VIEW_TYPE is left out.
         */
        val viewTypes = listOf(
            FEED_POST_VIEW_TYPE,
            FEED_HASHTAG_VIEW_TYPE,
            FEED_BLOG_VIEW_TYPE,
            FEED_EXTERNAL_LINK_TYPE,
            FEED_VIDEO_VIEW_TYPE,
            FEED_EXTRA_LOGIN,
            FEED_EXTRA_RETAKE_QUIZ
        )

        val FEED_COMPARATOR = object : DiffUtil.ItemCallback<IdeaFeedContentModel>() {
            override fun areItemsTheSame(oldItem: IdeaFeedContentModel, newItem: IdeaFeedContentModel): Boolean {
                // Two items count as the same row when their ids match, whatever their class.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: IdeaFeedContentModel, newItem: IdeaFeedContentModel): Boolean {
                // Contents match only when both items serialize to identical JSON, so any
                // serialized field difference rebinds the row; a new Gson is built on each call.
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }
        }
    }
}
