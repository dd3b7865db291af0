/*
 * Shows at most one button row that opens further service categories, driven by a single
 * ServicePopularModel. Setting item recomputes showViewMore through isShowViewMore, which switches
 * the row count between one and zero before the list is refreshed. The nested ViewHolder sets the
 * button text from the model and passes the model's link to the callback on tap.
 */
package com.zalvator.app.ui.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemViewMoreServiceBinding
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.service.installer.ServicePopularModel
import com.zalvator.model.model.service.installer.isShowViewMore

class ViewMoreServiceAdapter(internal val onSeeMoreService: (url: String) -> Unit) :
    BaseAdapter<ViewMoreServiceAdapter.ViewHolder>() {

    companion object {
        const val MAX_ITEM = 1

        @LayoutRes
        const val VIEW_TYPE = R.layout.item_view_more_service
    }

    var item: ServicePopularModel? = null
        set(value) {
            field = value
            // showViewMore must be updated before notifyDataSetChanged, because the refresh calls
            // getItemCount, which reads it.
            showViewMore = value.isShowViewMore()
            notifyDataSetChanged()
        }

    /**
     * Starts as true, so before any item is assigned the adapter reports one row and bind receives
     * null, which leaves the button untouched.
     */
    private var showViewMore = true

    override fun getItemCount(): Int {
        return if (showViewMore) MAX_ITEM else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, onSeeMoreService)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    class ViewHolder(
        val binding: ItemViewMoreServiceBinding,
        internal val onSeeMoreService: (url: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServicePopularModel?) {
            item?.apply {
                binding.btViewMoreService.apply {
                    text = otherCategoriesText
                    setOnDelayClickable {
                        // A null link is passed as an empty string, so the callback's parameter
                        // stays non-null.
                        onSeeMoreService(item.otherCategoriesLinkUrl.orEmpty())
                    }
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup, onClick: (url: String) -> Unit): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemViewMoreServiceBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding, onClick)
            }
        }
    }
}
