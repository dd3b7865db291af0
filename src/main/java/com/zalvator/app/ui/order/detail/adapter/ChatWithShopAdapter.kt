/*
 * Shows a single "chat with shop" row for a shipment. The row can be removed for the rest of the
 * adapter's life. The shipment comes from setItems, and a disable call drops the row count from
 * one to zero. Taps are forwarded with the bound shipment to the click callback supplied at
 * construction.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.order.detail.viewholder.ChatWithShopViewHolder
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

class ChatWithShopAdapter(
    private val onClickChatWithShop: ((MobileOrderDetailShipmentModel) -> Unit)
) : RecyclerView.Adapter<ChatWithShopViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.view_chat_with_shop
    }

    /**
     * Stays null until setItems is called. A row bound before then receives null.
     */
    private var shipment: MobileOrderDetailShipmentModel? = null
    /**
     * Gates the row count. Only disable changes it, and nothing shown sets it back to true.
     */
    private var enabled: Boolean = true

    /**
     * Clears the single row by making getItemCount return 0, then refreshes the list.
     */
    fun disable() {
        enabled = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (enabled) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: MobileOrderDetailShipmentModel) {
        shipment = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChatWithShopViewHolder, position: Int) {
        holder.bind(shipment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatWithShopViewHolder {
        return ChatWithShopViewHolder.from(parent, onClickChatWithShop)
    }

    /**
     * The layout resource id doubles as the view type, so it stays distinct from the view types of
     * other adapters that use their own layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
