/*
 * Shows one payment provider as a list row with its icon, name and type label, and reports a card
 * id through onItemDelete when the delete icon is tapped. Holders are built through from, then
 * rebound by bind each time RecyclerView reuses them.
 */
package com.zalvator.app.ui.profile.payment.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemProfileCardViewBinding
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.PaymentProviderDisplayModel

@StabilityInferred(parameters = 0)
class ProfileCardViewHolder(
        val binding: ItemProfileCardViewBinding,
        val onItemDelete: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PaymentProviderDisplayModel) {

        // With no icon the image view is cleared, so a recycled row does not keep the previous
        // card's image.
        item.icon?.let {
            binding.imgCard.setImageResource(it)
        } ?: binding.imgCard.setImageDrawable(null)

        binding.tvCardName.text = item.name
        // typeName is a string resource id, resolved against the row's context.
        binding.tvCardType.text = itemView.context.getString(item.typeName)

        // The listener is replaced on every bind, so a reused row deletes the item it now shows.
        binding.imgDelete.setOnClickListener {
            // A provider that is not a CreditCardModel, or has no userCardId, passes an empty
            // string to the callback.
            onItemDelete((item.paymentProvider as? CreditCardModel)?.userCardId.orEmpty())
        }
    }

    companion object {
        fun from(parent: ViewGroup, onItemDelete: (String) -> Unit): ProfileCardViewHolder {
            return ProfileCardViewHolder(
                    ItemProfileCardViewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), onItemDelete
            )
        }
    }

}
