/*
 * Lists saved credit cards as rows with a delete action, on a ListAdapter so updates are diffed
 * rather than fully redrawn. setItem maps each CreditCardModel to a PaymentProviderDisplayModel
 * and submits the list. CARD_COMPARATOR pairs old and new rows by userCardId and rebinds only
 * those whose display data changed.
 */
package com.zalvator.app.ui.profile.payment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.profile.payment.viewholder.ProfileAddCardViewHolder
import com.zalvator.app.ui.profile.payment.viewholder.ProfileCardViewHolder
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.PaymentProviderDisplayModel

class ProfileSavedCardAdapter(
    private val onItemAdd: () -> Unit, private val onItemDelete: (String) -> Unit
) :
    ListAdapter<PaymentProviderDisplayModel, RecyclerView.ViewHolder>(
        CARD_COMPARATOR
    ) {

    /**
     * The last mapped list passed to submitList; it can run ahead of what getItem returns until
     * the diff completes.
     */
    var currentItems = listOf<PaymentProviderDisplayModel>()

    /**
     * The count comes from the list the adapter has applied, not from currentItems.
     * getItem(position) therefore stays in range while a submitted list is still being diffed.
     */
    override fun getItemCount(): Int = super.getItemCount()

    /**
     * Every position reports VIEW; layout resource ids serve as the view-type keys.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW -> ProfileCardViewHolder.from(parent, onItemDelete)
            else -> ProfileAddCardViewHolder.from(parent, onItemAdd)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileCardViewHolder -> {
                getItem(position).apply {
                    holder.bind(this)
                }
            }
        }
    }

    /**
     * Example: with cards A and B shown, a call with only B keeps B's row, because its userCardId
     * matches, and removes A's.
     */
    fun setItem(items: List<CreditCardModel>) {
        currentItems = items.map {
            it.mapToDisplay()
        }
        submitList(currentItems)
    }

    companion object {
        const val VIEW = R.layout.item_profile_card_view
        const val ADD = R.layout.item_profile_card_add
        val CARD_COMPARATOR =
            object : DiffUtil.ItemCallback<PaymentProviderDisplayModel>() {
                // A matched row is rebound only when the display models differ.
                override fun areContentsTheSame(
                    oldItem: PaymentProviderDisplayModel,
                    newItem: PaymentProviderDisplayModel,
                ): Boolean = oldItem == newItem

                // The cast requires every paymentProvider to be a CreditCardModel; anything else
                // throws ClassCastException during diffing.
                override fun areItemsTheSame(
                    oldItem: PaymentProviderDisplayModel,
                    newItem: PaymentProviderDisplayModel,
                ): Boolean = (oldItem.paymentProvider as CreditCardModel).userCardId ==
                        (newItem.paymentProvider as CreditCardModel).userCardId
            }
    }
}
