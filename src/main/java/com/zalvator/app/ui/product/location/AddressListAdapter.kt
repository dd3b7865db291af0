/*
 * Shows a list of Address rows, each with its name in one text view, and narrows the list by a
 * name search. setItem stores a full list and shows all of it. filter rebuilds the shown list from
 * that full list, so each search starts over rather than narrowing the previous result.
 */
package com.zalvator.app.ui.product.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.model.model.product.location.Address
import java.util.Locale

class AddressListAdapter(
    val onClick: ((Address) -> Unit)? = null
) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {
    /**
     * Full list from the last setItem; filter always reads from this list, never from items.
     */
    private var allItems: List<Address> = listOf()
    /**
     * The list that getItemCount and onBindViewHolder read.
     */
    var items: List<Address> = listOf()

    fun setItem(items: List<Address>) {
        allItems = items
        // A new list drops any earlier filter, even if search text is still present.
        this.items = items
        notifyDataSetChanged()
    }

    fun filter(key: String) {
        // Case-insensitive match on the address name
        items = allItems.filter {
            // A null name never matches, and an empty key matches every non-null name. For
            // example, the key "Ban" against "Bangkok" compares "bangkok" with "ban" and matches.
            it.name?.lowercase(Locale.getDefault())?.contains(key.lowercase(Locale.getDefault())) == true
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_common_text, parent, false)
        return ViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val view: View, val onClick: ((Address) -> Unit)?): RecyclerView.ViewHolder(view) {
        fun bind(data: Address) {
            val textView = view.findViewById<TextView>(R.id.text)
            textView.text = data.name
            textView.isClickable = onClick != null
            // Holders are recycled, so the listener is set again on each bind to capture this
            // row's data.
            if (onClick != null) textView.setOnClickListener { onClick.invoke(data) }
        }
    }
}
