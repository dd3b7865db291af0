/*
 * A RecyclerView row that carries no data and only reports taps: a click anywhere on the item view
 * calls onItemAdd, and from builds the holder around a freshly inflated layout.
 */
package com.zalvator.app.ui.profile.payment.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemProfileCardAddBinding

@StabilityInferred(parameters = 0)
class ProfileAddCardViewHolder(
        binding: ItemProfileCardAddBinding,
        private val onItemAdd: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            onItemAdd()
        }
    }

    companion object {
        /**
         * Inflates with attachToParent false, since RecyclerView adds the row to the parent
         * itself.
         */
        fun from(parent: ViewGroup, onItemAdd: () -> Unit): ProfileAddCardViewHolder {
            return ProfileAddCardViewHolder(
                    ItemProfileCardAddBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), onItemAdd
            )
        }
    }

}
