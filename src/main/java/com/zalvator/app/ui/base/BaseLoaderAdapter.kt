/*
 * Shows a single skeleton loader row until items arrive, then switches to the subclass's rows. The
 * loaderShown flag decides the row count, the view type and which holder is created and bound.
 */
package com.zalvator.app.ui.base

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseLoaderAdapter<M>
    : BaseAdapter<RecyclerView.ViewHolder>() {

    companion object ViewType {
        const val SKELETON_LOADER = 0
    }

    internal open var items: List<M> = listOf()
    /**
     * Starts true, so a new adapter shows one loader row until setItems or hideLoader is called.
     */
    private var loaderShown = true

    abstract fun getItemViewCount(): Int

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract var loaderViewLayout: Int

    abstract var viewType: Int

    abstract var isGridLayout: Boolean

    /**
     * Replaces the items with the new list and hides the loader
     * **/
    open fun setItems(value: List<M>) {
        items = value
        hideLoader()
    }

    /**
     * Returns the current items
     * **/
    open fun getItems() = items

    override fun getItemCount(): Int {
        return if (loaderShown) {
            1
        } else {
            // The visible count comes from the subclass, not from items.size.
            getItemViewCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (loaderShown) {
            SKELETON_LOADER
        } else {
            // Every item row gets the same viewType; a subclass viewType of 0 equals
            // SKELETON_LOADER and would be created as a LoaderViewHolder.
            viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only grid layouts pass through BaseAdapter's binding first.
        if (isGridLayout) {
            super.onBindViewHolder(holder, position)
        }
        when (holder) {
            is LoaderViewHolder -> {
                holder.bind(loaderViewLayout)
            }

            else -> {
                onBindItemViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SKELETON_LOADER -> {
                LoaderViewHolder.from(parent)
            }

            else -> {
                onCreateItemViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Hides the loader and shows the items
     * **/
    fun hideLoader() {
        loaderShown = false
        notifyDataSetChanged()
    }

    /**
     * Shows the loader in place of the items
     * **/
    fun showLoader() {
        loaderShown = true
        notifyDataSetChanged()
    }
}
