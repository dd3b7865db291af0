/*
 * Builds the cart screen's view binding by hand: inflates the cart layout, finds its fragment
 * container and wraps both in a frame-container binding, throwing when the container is absent.
 */
package com.zalvator.app.ui.cart

import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.zalvator.app.prod.R
import databinding.FrameContainerBinding
import util.ViewBindingHelper

class MyCartActivity : BaseActivity() {

    override fun getViewModels(): List<Nothing> = emptyList()

    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_my_cart, null, false)
        // A missing ID gives null, reported below by resource name, while a view of another type
        // under that ID makes the cast throw.
        val container = ViewBindingHelper.findChildViewById(view, R.id.fragmentContainer) as FragmentContainerView?
        if (container == null) {
            val resourceName = view.resources.getResourceName(R.id.fragmentContainer)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FrameContainerBinding(1, view as FrameLayout, container)
    }
}
