/*
 * Binds one consent term to a checkbox row, showing its title and accepted state. Checkbox changes
 * are reported with the term id and written back into the item, and row taps are reported on their
 * own. from() inflates the row layout and builds the holder.
 */
package com.zalvator.app.ui.common.consent.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemConsentCheckboxBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel

class ConsentCheckboxViewHolder(
    private val binding: ItemConsentCheckboxBinding,
    private val onClickItem: (TermAndConsentDetailModel) -> Unit,
    val onClickCheckbox: (String, Boolean) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TermAndConsentDetailModel) {
        with(binding.checkbox) {
            text = item.title
            // Clears the old listener first, so setting isChecked on a recycled row does not
            // report a change for the previous item.
            setOnCheckedChangeListener(null)
            isChecked = item.isAccepted
            setOnCheckedChangeListener { _, isChecked ->
                onClickCheckbox.invoke(item.id, isChecked)
                // Writing the choice back to the item lets a recycled row show it again when
                // rebound.
                item.isAccepted = isChecked
            }
        }

        itemView.setOnDelayClickable {
            onClickItem.invoke(item)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (TermAndConsentDetailModel) -> Unit,
            onClickCheckbox: (String, Boolean) -> Unit,
        ): ConsentCheckboxViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row itself.
            val binding = ItemConsentCheckboxBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ConsentCheckboxViewHolder(
                binding,
                onClick,
                onClickCheckbox
            )
        }
    }
}
