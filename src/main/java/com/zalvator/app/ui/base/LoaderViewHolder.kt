/*
 * RecyclerView holder that shows a shimmering skeleton placeholder over its loading container.
 */
package com.zalvator.app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.databinding.LoaderViewBinding

class LoaderViewHolder(val binding: LoaderViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * loaderLayout is the layout resource drawn as the skeleton, tinted with the shimmer color.
     */
    fun bind(loaderLayout: Int) {
        Skeleton.bind(binding.layoutLoading)
            .load(loaderLayout)
            .color(R.color.skeleton_shimmer).show()
    }

    companion object {
        fun from(parent: ViewGroup): LoaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            return LoaderViewHolder(LoaderViewBinding.inflate(layoutInflater, parent, false))
        }
    }
}
