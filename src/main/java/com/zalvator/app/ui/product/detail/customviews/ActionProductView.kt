/*
 * A ConstraintLayout that inflates the product action bar and forwards taps on its four controls
 * to replaceable callback properties. setProductActive picks which controls show,
 * setProductEnabled toggles the cart and buy buttons, and setBookmark swaps the save button's icon
 * and label.
 */
package com.zalvator.app.ui.product.detail.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewActionProductBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.getDrawableResource

class ActionProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding: ViewActionProductBinding =
        ViewActionProductBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

    /**
     * Defaults are no-op lambdas, so a tap before a caller assigns a handler does nothing.
     */
    var onChatButtonClick: () -> Unit = {}
    var onAddToCartButtonClick: () -> Unit = {}
    var onBuyNowButtonClick: () -> Unit = {}
    var onBookmarkButtonClick: () -> Unit = {}

    /**
     * Each listener reads the callback property at tap time instead of capturing its value, so a
     * handler assigned after construction still runs.
     */
    init {
        binding.layoutChat.setOnDelayClickable { onChatButtonClick() }
        binding.layoutAddToCart.setOnDelayClickable { onAddToCartButtonClick() }
        binding.btnBuyNow.setOnDelayClickable { onBuyNowButtonClick() }
        binding.btnSaveFavorite.setOnDelayClickable { onBookmarkButtonClick() }
    }

    fun setBookmark(isBookmark: Boolean) {
        binding.run {
            btnSaveFavorite.setIcon(
                context.getDrawableResource(
                    if (isBookmark) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark,
                ),
            )
            btnSaveFavorite.text =
                getString(
                    if (isBookmark) R.string.product_detail_remove_favorite else R.string.product_detail_save_favorite,
                )
        }
    }

    /**
     * The two states are exclusive: true shows add-to-cart and buy-now and hides the save button,
     * while false shows only the save button.
     */
    fun setProductActive(isActive: Boolean) {
        binding.btnSaveFavorite.visibility = if (isActive) GONE else VISIBLE
        binding.layoutAddToCart.visibility = if (isActive) VISIBLE else GONE
        binding.btnBuyNow.visibility = if (isActive) VISIBLE else GONE
    }

    /**
     * Changes only the enabled state, not visibility, so the buttons remain shown but inactive
     * when false.
     */
    fun setProductEnabled(isEnabled: Boolean) {
        binding.run {
            layoutAddToCart.isEnabled = isEnabled
            btnBuyNow.isEnabled = isEnabled
        }
    }
}
