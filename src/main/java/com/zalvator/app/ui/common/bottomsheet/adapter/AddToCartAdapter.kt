/*
 * Shows a fixed list of add-to-cart entries in a RecyclerView, with each row giving a product's
 * image, name, quantity, unit and total price. The adapter looks up each entry by position and
 * tells the view holder whether it is the last row. The holder uses that to hide the plus layout
 * on that row. The free-sample flag passed to the constructor sets every price to zero.
 */
package com.zalvator.app.ui.common.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemAddToCartBinding
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.add.CompleteAddToCartModel
import com.zalvator.style.util.extension.loadImage

class AddToCartAdapter(
    private val items: List<CompleteAddToCartModel>,
    private val isFreeSample: Boolean = false,
) : RecyclerView.Adapter<AddToCartAdapter.AddToCartViewHolder>() {
    override fun getItemCount() = items.size.toDefaultValue()

    override fun onBindViewHolder(holder: AddToCartViewHolder, position: Int) {
        val item = items.getOrNull(position)
        item?.let {
            // isNotFooter is false only at the final position, so its negation, passed as
            // isLastItem, is true just there; with three items, only position 2 hides the plus
            // layout.
            val isNotFooter = items.size - 1 != position
            holder.bind(it.product, it.quantity, !isNotFooter, isFreeSample)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddToCartViewHolder.from(parent)

    class AddToCartViewHolder(val binding: ItemAddToCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductModel, quantity: Double, isLastItem: Boolean, isFreeSample: Boolean) {
            loadImage(product.imageUrl, binding.imgProduct)
            binding.tvName.text = product.name
            binding.tvQuantity.text = quantity.toCurrencyFormat()
            // Uses the package unit when it is set, and falls back to the plain unit when it is
            // null.
            binding.tvUnit.text = product.unitPackage ?: product.unit
            // Free sample comes first, then the ready-made sell price, then a computed total;
            // toLong drops any fraction, so a quantity of 2.5 is priced as 2.
            binding.viewSkuPrice.tvTotalPrice.text = when {
                isFreeSample -> 0.toCurrencyFormat()
                product.isShowFinalPrice -> product.sellPrice
                else -> product.calculatePriceTotal(quantity.toLong())
            }
            binding.layoutPlus.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }

        companion object {
            fun from(parent: ViewGroup): AddToCartViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAddToCartBinding.inflate(layoutInflater, parent, false)
                return AddToCartViewHolder(binding)
            }
        }
    }
}
