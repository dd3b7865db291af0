package com.zalvator.app.ui.order.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.ShipmentConfirmReceiveViewHolder

/**
 * Fixed single row with no data; every tap is forwarded to onClick.
 */
@StabilityInferred(parameters = 0)
class ShipmentConfirmReceiveAdapter(
    private val onClick: () -> Unit
) : BaseAdapter<ShipmentConfirmReceiveViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentConfirmReceiveViewHolder =
        ShipmentConfirmReceiveViewHolder.from(parent, onClick)

    override fun onBindViewHolder(holder: ShipmentConfirmReceiveViewHolder, position: Int) {
        // Base class binding runs first, then the holder sets itself up.
        super.onBindViewHolder(holder, position)
        holder.bind()
    }

    override fun getItemCount(): Int = 1
}
