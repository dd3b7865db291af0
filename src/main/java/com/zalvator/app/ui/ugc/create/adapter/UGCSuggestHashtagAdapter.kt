/*
 * Drop-down adapter for hashtag suggestions in a social text widget. Each row is drawn by
 * UGCSuggestHashtagViewHolder. convertToString gives the text the widget inserts for a chosen
 * item.
 */
package com.zalvator.app.ui.ugc.create.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dravilor.appcompat.socialview.widget.SocialArrayAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.ugc.create.viewholder.UGCSuggestHashtagViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.SelsaTorModel

class UGCSuggestHashtagAdapter(context: Context) : SocialArrayAdapter<SelsaTorModel>(
    context,
    R.layout.item_community_suggest_hashtag,
    R.id.tv_title
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh holder is inflated on every call because convertView is never reused. A null
        // item leaves the row unbound.
        val holder = UGCSuggestHashtagViewHolder.from(parent)
        val hashtag = getItem(position)
        hashtag?.let { holder.bind(it) }
        return holder.itemView
    }

    override fun convertToString(hashtag: SelsaTorModel?): CharSequence {
        // Every "#" is stripped, so "#travel" becomes "travel". A null item or a null hashtag goes
        // through toDefaultValue instead.
        return hashtag?.hashtag?.replace("#", "").toDefaultValue()
    }
}
