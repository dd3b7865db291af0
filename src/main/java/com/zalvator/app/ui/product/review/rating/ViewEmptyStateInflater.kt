/*
 * Wraps ViewEmptyStateBinding.inflate as a function object, passing the inflater, optional parent
 * and attach flag straight through.
 */
package com.zalvator.app.ui.product.review.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.ViewEmptyStateBinding

object ViewEmptyStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewEmptyStateBinding {
    override fun invoke(
        li: LayoutInflater,
        vg: ViewGroup?,
        flag: Boolean
    ): ViewEmptyStateBinding = ViewEmptyStateBinding.inflate(li, vg, flag)
}
