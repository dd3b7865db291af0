/*
 * Provides one row showing the flash sale countdown through a Compose-based holder that also
 * forwards its see-all tap. Assigning countDownTimeUiModel marks row 0 as changed so the holder is
 * rebound with the new value. Recycling disposes the holder's composition.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.app.ui.shop.viewholder.FlashSaleCountDownViewHolder

class FlashSaleCountDownAdapter(
    private val onViewAllClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var countDownTimeUiModel: CountDownTimeUiModel? = null
        set(value) {
            field = value
            // The Unit payload lets the existing row be rebound in place.
            notifyItemChanged(0, Unit)
        }

    /**
     * The row is counted even when no model is set; binding then leaves the holder as it was.
     */
    override fun getItemCount(): Int = 1

    /**
     * A view type of its own: the Shop list's adapters share view types, and the default 0 is the
     * loaders' (BaseLoaderAdapter.SKELETON_LOADER), which built this row as a banner's skeleton.
     */
    override fun getItemViewType(position: Int): Int = FLASH_SALE_COUNT_DOWN.hashCode()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses a type check rather than a cast, so any other holder type is simply skipped.
        if (holder is FlashSaleCountDownViewHolder) {
            countDownTimeUiModel?.let(holder::bind)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FlashSaleCountDownViewHolder(
            ComposeView(parent.context),
            onSeeAllClicked = onViewAllClick
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is FlashSaleCountDownViewHolder) {
            holder.composeView.disposeComposition()
        }
    }

    companion object {
        const val FLASH_SALE_COUNT_DOWN = "FLASH_SALE_COUNT_DOWN"
    }
}
