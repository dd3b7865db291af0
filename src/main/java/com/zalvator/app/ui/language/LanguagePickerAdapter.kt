/*
 * Lists every LanguageAsset, in enum declaration order, as picker rows. Each row gets the shared
 * click callback when created and the selected language when bound, so it can highlight itself.
 */
package com.zalvator.app.ui.language

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LanguagePickerAdapter(
    private val selectedLanguageAsset: LanguageAsset,
    private val onItemSelected: (LanguageAsset) -> Unit
) : RecyclerView.Adapter<LanguagePickerViewHolder>() {

    /**
     * values() keeps declaration order, so TH is listed before EN.
     */
    private val languageAssets = LanguageAsset.values().toList()

    override fun getItemCount() = languageAssets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguagePickerViewHolder.from(parent, onItemSelected)

    override fun onBindViewHolder(holder: LanguagePickerViewHolder, position: Int) {
        val languageAsset = languageAssets[position]
        holder.bind(selectedLanguageAsset, languageAsset)
    }
}
