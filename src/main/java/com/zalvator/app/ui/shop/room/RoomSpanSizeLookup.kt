/*
 * Gives each row of RoomActivity's 12-span grid a width based on its view type: product cards 6
 * (two per row), category items 3 (four per row), and anything else all 12.
 */
package com.zalvator.app.ui.shop.room

import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.R

class RoomSpanSizeLookup(private val activity: RoomActivity) :
    GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (activity.concatAdapter.getItemViewType(position)) {
                R.layout.view_product_listing -> 6
                R.layout.item_shop_category -> 3
                R.layout.item_loading -> 12
                R.layout.view_horizontal_wrapper -> 12
                else -> 12
            }
        }
    }
