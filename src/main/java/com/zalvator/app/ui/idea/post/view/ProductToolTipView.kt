/*
 * Builds a clickable view that shows one product's name and formatted price, and passes the
 * product id to an optional callback when tapped. On construction it inflates the layout, fills it
 * through initView, then adds the inflated root as this layout's child.
 */
package com.zalvator.app.ui.idea.post.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProductTooltipBinding
import com.zalvator.app.util.extensions.setOnDelayClickable

class ProductToolTipView(
    context: Context,
    val id: String,
    val name: String,
    val price: String,
    val onProductClicked: ((productId: String) -> Unit)? = null
) : ConstraintLayout(context) {

    /**
     * Inflated with no parent, so the root has no layout params until init gives it some.
     */
    private val binding: ViewProductTooltipBinding =
        ViewProductTooltipBinding.inflate(LayoutInflater.from(context))

    init {
        // Params go on before addView; otherwise addView would fall back to the container's
        // default params instead of filling this view.
        binding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
        addView(binding.root)
    }

    fun initView() = with(binding) {
        tvTitle.text = name
        // variant_price is used as a format pattern with price as its argument.
        tvPrice.text = context.getString(R.string.variant_price).format(price)
        // With no callback given, a tap does nothing.
        root.setOnDelayClickable { onProductClicked?.invoke(id) }
    }
}
