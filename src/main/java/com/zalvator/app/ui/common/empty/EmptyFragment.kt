/*
 * Inflates an empty layout as its view and reports no view models to the base fragment.
 */
package com.zalvator.app.ui.common.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentEmptyBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel

class EmptyFragment : BaseFragment<FragmentEmptyBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEmptyBinding {
        // Passing false keeps the inflated view detached from container, so the fragment can
        // attach it itself.
        return FragmentEmptyBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel>? {
        return null
    }
}
