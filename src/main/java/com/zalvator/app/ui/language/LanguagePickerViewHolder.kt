/*
 * Builds and binds one row of the language list. Every bind sets the title and icon. The row
 * matching the selected language gets a highlight color. Any other row gets a click listener and a
 * selectable background. The from factory inflates the row layout and wraps it with the callback
 * the adapter passes in.
 */
package com.zalvator.app.ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemLanguageBinding
import com.zalvator.app.util.extensions.setSelectableItemBackground

class LanguagePickerViewHolder(
    private val binding: ItemLanguageBinding,
    val onItemSelected: (LanguageAsset) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(selectedLanguageAsset: LanguageAsset, languageAsset: LanguageAsset) {
        val context = binding.root.context
        with(binding) {
            tvTitle.text = languageAsset.title
            ivLanguage.setImageResource(languageAsset.icon)
        }

        // The selected row is only tinted; this bind sets a click listener only on the other rows.
        if (selectedLanguageAsset == languageAsset) {
            itemView.setBackgroundColor(
                ResourcesCompat.getColor(context.resources, R.color.blue_light_200, context.theme)
            )
        } else {
            // The lambda captures this row's languageAsset, so the callback receives the tapped
            // language.
            itemView.setOnClickListener { onItemSelected(languageAsset) }
            itemView.setSelectableItemBackground()
        }
    }

    companion object {
        fun from(parent: ViewGroup, onItemSelected: (LanguageAsset) -> Unit): LanguagePickerViewHolder {
            // The view is inflated against parent for its layout params, but not attached, because
            // RecyclerView attaches it.
            val binding = ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LanguagePickerViewHolder(binding, onItemSelected)
        }
    }
}
