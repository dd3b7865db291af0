/*
 * Keeps the last submitted list as the source for filtering, while the ArrayAdapter's own contents
 * hold only the current matches. submitList resets both, and the filter rebuilds the displayed
 * contents from the kept list each time the typed word changes.
 */
package com.dravilor.appcompat.socialview.widget

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Suggestions for a SocialAutoCompleteTextView: of the submitted items it offers those whose
 * convertToString contains the typed word, and inserts convertToString of the one picked.
 */
abstract class SocialArrayAdapter<T>(context: Context, resource: Int, textViewResourceId: Int) :
    ArrayAdapter<T>(context, resource, textViewResourceId) {

    private var items: List<T> = emptyList()

    abstract fun convertToString(item: T?): CharSequence

    fun submitList(list: List<T>?) {
        // A null list counts as empty, which clears the suggestions.
        items = list.orEmpty()
        clear()
        addAll(items)
    }

    override fun getFilter(): Filter = object : Filter() {
        @Suppress("UNCHECKED_CAST")
        override fun convertResultToString(resultValue: Any?) = convertToString(resultValue as T?)

        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // Matching is case-insensitive, and a null constraint keeps every item.
            val matches = items.filter { constraint == null || convertToString(it).contains(constraint, ignoreCase = true) }
            values = matches
            count = matches.size
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            addAll(results.values as List<T>)
        }
    }
}
