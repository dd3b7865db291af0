/*
 * Lists the products of one order from a single shared row model. setItems stores the model and
 * triggers a full rebind. Each row is bound with a copy of that model whose bindItem is the
 * product at that position.
 */
package com.zalvator.app.ui.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderProductModel

class MyOrderProductAdapter(
    private val onClicked: ((MyOrderClick) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productModel: MyOrderAdapterModel<MyOrderProductModel>? = null

    /**
     * With no model or no items, the null count goes through toDefaultValue.
     */
    override fun getItemCount(): Int = productModel?.items?.count().toDefaultValue()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the position is outside the current list.
        val item = productModel?.items?.getOrNull(position) ?: return
        (holder as MyOrderProductViewHolder).bind(productModel!!.copy(bindItem = item))
    }

    /**
     * Replaces the whole model, so every row is rebound from the new data.
     */
    fun setItems(data: MyOrderAdapterModel<MyOrderProductModel>) {
        productModel = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderProductViewHolder {
        return MyOrderProductViewHolder.from(parent, onClicked)
    }
}
