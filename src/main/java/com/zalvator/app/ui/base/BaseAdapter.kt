package com.zalvator.app.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Base for the app's list adapters; binding is left to subclasses, which call super first.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    override fun onBindViewHolder(holder: VH, position: Int) {}
}
