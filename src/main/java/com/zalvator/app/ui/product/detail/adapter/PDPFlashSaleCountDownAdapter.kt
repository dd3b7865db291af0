/*
 * Shows a flash-sale countdown as one Compose-backed row. Its model is replaced through the
 * property setter, which refreshes that row on every assignment.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.PDPFlashSaleCountDownViewHolder
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel

class PDPFlashSaleCountDownAdapter : RecyclerView.Adapter<PDPFlashSaleCountDownViewHolder>() {

    var countDownTimeUiModel: CountDownTimeUiModel? = null
        set(value) {
            field = value
            // A non-empty payload lets the default item animator rebind the existing holder in
            // place instead of cross-fading to a new one.
            notifyItemChanged(0, Unit)
        }

    /**
     * The row always exists, and while the model is null it is created but left unbound.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: PDPFlashSaleCountDownViewHolder, position: Int) {
        countDownTimeUiModel?.also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDPFlashSaleCountDownViewHolder {
        val composeView = ComposeView(parent.context)
        return PDPFlashSaleCountDownViewHolder(composeView)
    }

    override fun onViewRecycled(holder: PDPFlashSaleCountDownViewHolder) {
        holder.composeView.disposeComposition()
    }
}
