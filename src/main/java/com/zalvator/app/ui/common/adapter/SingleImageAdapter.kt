/*
 * Shows one image cell in a list: the adapter always reports a single item, builds its holder from
 * the Config and click callback, and binds whatever data was last assigned. Assigning data redraws
 * the list, and until data is set the cell is created but never bound.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.SingleImageViewHolder

class SingleImageAdapter<T>(
    private val config: Config,
    private val onClick: (T) -> Unit
) : BaseAdapter<SingleImageViewHolder<T>>() {
    /**
     * The setter refreshes the whole list so that the single cell rebinds with the new value.
     */
    var data: T? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @DrawableRes
    var imageResource: Int = 0

    override fun getItemCount(): Int {
        return SingleImageAdapter.MAX_ITEM
    }

    override fun getItemViewType(position: Int): Int {
        return SingleImageAdapter.VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleImageViewHolder<T> {
        return SingleImageViewHolder.from(parent, config, onClick)
    }

    override fun onBindViewHolder(holder: SingleImageViewHolder<T>, position: Int) {
        // When data is null the holder stays as created, and binding waits for the next
        // assignment.
        val data = this.data ?: return
        holder.bind(data)
    }

    data class Config(
        val dimensionRatio: String? = null,
        @DimenRes val marginHorizontal: Int? = null,
        @DimenRes val cornerRadius: Int? = null,
    )

    companion object {
        const val MAX_ITEM = 1
        /**
         * The layout resource id serves as the view type number.
         */
        const val VIEW_TYPE = R.layout.item_single_image
    }

    sealed class Data {
        data class ImageResource(
            @DrawableRes val imageResource: Int
        ) : SingleImageAdapter.Data()

        data class ImageUrl(
            val imageUrl: String,
            val redirectUrl: String?
        ) : SingleImageAdapter.Data()
    }
}
