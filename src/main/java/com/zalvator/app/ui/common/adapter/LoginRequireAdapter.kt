/*
 * Shows a single empty-state row with an image, title and description. The login click callback is
 * fixed into the holder when it is created, and the texts are set at each bind after the base
 * adapter's own binding step.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.LoginRequireViewHolder

@StabilityInferred(parameters = 0)
class LoginRequireAdapter(
    @DrawableRes private val imageResource: Int,
    private val title: String,
    private val description: String,
    private val onLoginClick: (Unit) -> Unit,
) : BaseAdapter<LoginRequireViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.view_empty_state
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(
        holder: LoginRequireViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.bind(imageResource, title, description)
    }

    /**
     * The holder is built the same way for any viewType, since getItemViewType only ever returns
     * VIEW_TYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginRequireViewHolder {
        return LoginRequireViewHolder.from(parent, onLoginClick)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
