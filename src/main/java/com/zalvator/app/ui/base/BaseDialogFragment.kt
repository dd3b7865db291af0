/*
 * Base dialog fragment that inflates a ViewBinding supplied by the subclass, applies a style with
 * no title, and calls initView once the view exists.
 */
package com.zalvator.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.zalvator.app.R

abstract class BaseDialogFragment<B : ViewBinding>(@StyleRes val style: Int? = null) : DialogFragment() {

    private var _binding: B? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: B get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built; a null style falls back
        // to Theme_App_Dialog.
        setStyle(STYLE_NO_TITLE, style ?: R.style.Theme_App_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is assigned, so initView overrides can use binding.
        initView()
    }

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B

    open fun initView() {}
}
