/*
 * Lists the options inside one variant section, all of a single content type given at
 * construction. It builds only image holders and forwards picked options to the listener.
 */
package com.zalvator.app.ui.variant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.VariantImageContentViewHolder
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType

class VariantExpandableContentAdapter(
    private val productId: String?,
    private val type: VariantContentType,
    private val items: ArrayList<VariantContentModel>,
    internal val listener: (VariantContentModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts the caller's list directly, so changes made to it elsewhere show only after a notify
     * call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(
        position: Int
    ): Int {
        // Every position shares the constructor's type, so an adapter built with any type other
        // than IMAGE throws in onCreateViewHolder.
        return type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VariantImageContentViewHolder -> {
                holder.bind(items[position], productId)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VariantImageContentViewHolder {
        return when (viewType) {
            VariantContentType.IMAGE.ordinal -> {
                VariantImageContentViewHolder.from(
                    parent = parent,
                    isShowDisableStatus = true,
                    listener = { result ->
                        if (result != null) {
                            this.listener.invoke(result)
                        }
                    }
                )
            }
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }
}
