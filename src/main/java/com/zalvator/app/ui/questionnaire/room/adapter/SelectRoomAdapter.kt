/*
 * Shows room options in a RecyclerView: ListAdapter diffs each submitted list with
 * QuestionnaireContentModelDiffCallBack, and every row is a SelectRoomViewHolder that passes taps
 * to onSelectRoom.
 */
package com.zalvator.app.ui.questionnaire.room.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireContentModelDiffCallBack
import com.zalvator.app.ui.questionnaire.room.viewholder.SelectRoomViewHolder
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel

internal class SelectRoomAdapter(private val onSelectRoom: (QuestionnaireContentModel) -> Unit) :
    ListAdapter<QuestionnaireContentModel, RecyclerView.ViewHolder>(QuestionnaireContentModelDiffCallBack()) {

    /**
     * Every position reports one type, so onCreateViewHolder ignores viewType and onBindViewHolder
     * only ever meets SelectRoomViewHolder.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectRoomViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectRoomViewHolder.from(parent, onSelectRoom)

    companion object {
        // The layout resource id doubles as the view type, giving an int unique within the app.
        const val VIEW_TYPE = R.layout.item_questionnaire_room_selecting
    }
}
