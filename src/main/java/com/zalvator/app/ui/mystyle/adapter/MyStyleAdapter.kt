/*
 * Feeds a RecyclerView from one MyStyleModel. Position 0 is a header row bound to the whole model
 * and the display name, and every later position shows one entry of mainPage.scores. setItem
 * stores the model, the name and the score list together, then redraws every row, so no score rows
 * appear until it has run.
 */
package com.zalvator.app.ui.mystyle.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.mystyle.viewholder.MyStyleNormalViewHolder
import com.zalvator.app.ui.mystyle.viewholder.MyStyleWithNameViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.model.model.mystyle.Scores

class MyStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var scores = listOf<Scores>()
    private var displayName: String? = null
    private var myStyleModel = MyStyleModel()

    companion object {
        // Extra row for the header item at position 0
        const val PLUS = 1
        const val STYLE_NAME_VIEW_TYPE = R.layout.item_my_style_name
        const val STYLE_NORMAL_VIEW_TYPE = R.layout.item_my_style_normal
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> STYLE_NAME_VIEW_TYPE
        else -> STYLE_NORMAL_VIEW_TYPE
    }

    override fun getItemCount(): Int = scores.count() + PLUS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        STYLE_NAME_VIEW_TYPE -> MyStyleWithNameViewHolder.from(parent)
        STYLE_NORMAL_VIEW_TYPE -> MyStyleNormalViewHolder.from(parent)
        else -> MyStyleNormalViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyStyleWithNameViewHolder) {
            holder.bind(myStyleModel, displayName)
        } else if (holder is MyStyleNormalViewHolder) {
            // Shifts past the header. With 3 scores the count is 4, and position 2 binds
            // scores[1].
            holder.bind(scores[position - PLUS])
        }
    }

    fun setItem(items: MyStyleModel, displayName: String?) {
        myStyleModel = items
        // A null mainPage or scores list still yields a non-null list here, so only the header row
        // remains.
        scores = items.mainPage?.scores.toDefaultValue()
        this@MyStyleAdapter.displayName = displayName
        notifyDataSetChanged()
    }
}
