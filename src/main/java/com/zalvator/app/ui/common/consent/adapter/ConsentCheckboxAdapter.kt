/*
 * Lists term-and-consent details as checkbox rows and passes both click callbacks to each view
 * holder it creates.
 */
package com.zalvator.app.ui.common.consent.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.consent.viewholder.ConsentCheckboxViewHolder
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel

class ConsentCheckboxAdapter(
    private val onClick: (TermAndConsentDetailModel?) -> Unit,
    private val onClickCheckbox: (String?, Boolean) -> Unit,
) : BaseAdapter<ConsentCheckboxViewHolder>() {
    /**
     * Assigning a new list replaces the old one and redraws every row through
     * notifyDataSetChanged, with no item-level diffing.
     */
    var items: List<TermAndConsentDetailModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ConsentCheckboxViewHolder, position: Int) {
        // The base adapter's binding runs before the item is bound.
        super.onBindViewHolder(holder, position)
        // A position outside the list binds nothing.
        items.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConsentCheckboxViewHolder.from(parent, onClick, onClickCheckbox)
}
