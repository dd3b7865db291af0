/*
 * Hosts one Compose-backed row for unified products. setUnifiedProducts stores the model and shows
 * the row only when its item list is non-empty, while hide removes the row without clearing the
 * stored model. Each holder wraps a new ComposeView together with the action callback, and its
 * composition is disposed when the holder is recycled.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.app.ui.product.detail.viewholder.UnifiedProductsViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.unified.UnifiedProductModel
import java.util.UUID

class UnifiedProductsAdapter(private val action: (UnifiedProductsAction) -> Unit) :
    RecyclerView.Adapter<UnifiedProductsViewHolder>() {

    private var unifiedProducts: UnifiedProductModel? = null
    private var hasItems: Boolean = false

    override fun getItemCount(): Int {
        return if (hasItems) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    fun hide() {
        hasItems = false
        notifyDataSetChanged()
    }

    fun setUnifiedProducts(unifiedProducts: UnifiedProductModel? = null) {
        this.unifiedProducts = unifiedProducts
        // Visibility follows the item list, not the model being non-null, so a model with an empty
        // list shows no row.
        hasItems = unifiedProducts?.items?.isNotEmpty().toDefaultValue()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UnifiedProductsViewHolder, position: Int) {
        // After hide and a later redisplay, this binds whatever model was last stored.
        holder.bind(unifiedProducts)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnifiedProductsViewHolder {
        val view = ComposeView(parent.context)
        return UnifiedProductsViewHolder(view, action)
    }

    override fun onViewRecycled(holder: UnifiedProductsViewHolder) {
        // Releases the composition held by the recycled holder's ComposeView.
        holder.composeView.disposeComposition()
    }

    companion object {
        /**
         * The type is a random UUID's hash, computed once when the companion is initialised, so it
         * is fixed within a process but differs between runs.
         */
        private val uniqueViewType = UUID.randomUUID().hashCode()
        val VIEW_TYPE
            get() = uniqueViewType
    }
}
