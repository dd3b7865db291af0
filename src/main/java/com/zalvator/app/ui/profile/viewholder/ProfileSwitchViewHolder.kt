/*
 * Shows one labelled on/off switch row: from() inflates and wraps it, and bind() sets the label
 * and checked state, then reports later user toggles to onToggleChange.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemProfileSwitchBinding

class ProfileSwitchViewHolder(
    private val binding: ItemProfileSwitchBinding,
    val onToggleChange: (Pair<String, Boolean>) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * data.first is the key sent back on toggle, data.second is the label and data.third is the
     * initial checked state.
     */
    fun bind(
        data: Triple<String, String, Boolean>
    ) {
        binding.apply {
            swDetail.text = data.second
            // The previous row's listener is removed first, so setting isChecked reports nothing.
            swDetail.setOnCheckedChangeListener(null)
            swDetail.isChecked = data.third
            // Each bind installs a fresh listener that captures this row's key, so a recycled row
            // never reports its toggles under a previous key.
            swDetail.setOnCheckedChangeListener { _, isChecked ->
                onToggleChange.invoke(Pair(data.first, isChecked))
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onToggleChange: (Pair<String, Boolean>) -> Unit
        ): ProfileSwitchViewHolder {
            val switchBinding = ItemProfileSwitchBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return ProfileSwitchViewHolder(switchBinding, onToggleChange)
        }
    }
}
