package com.zalvator.app.ui.idea.board.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvator.model.model.idea.board.IdeaModel

/**
 * Ideas are matched by postId; a changed selection or edit flag rebinds the row.
 */
class IdeaBoardDetailModelDiffCallBack : DiffUtil.ItemCallback<IdeaModel>() {
    override fun areItemsTheSame(oldItem: IdeaModel, newItem: IdeaModel): Boolean =
        oldItem.postId == newItem.postId

    override fun areContentsTheSame(oldItem: IdeaModel, newItem: IdeaModel): Boolean =
        oldItem == newItem
}
