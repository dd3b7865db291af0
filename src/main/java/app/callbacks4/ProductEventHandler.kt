package app.callbacks4

import androidx.compose.ui.layout.Placeable
import androidx.core.view.isVisible
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.di.R
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.getColorResourceStateList

class ProductEventHandler(val target: Any, val caseId: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (caseId) {
            0 -> with(target as ProductInfoViewHolder) {
                action.invoke(ProductInfoAction.RatingClick)
            }
            // Here arg is the placement scope and target is the Placeable, which is placed at the
            // start-top corner of its parent.
            1 -> with(arg as Placeable.PlacementScope) {
                (target as Placeable).placeRelative(x = 0, y = 0)
            }
            2 -> with(target as SelectStyleFragment) {
                return viewModel.input.checkStyleIsSelected(arg as String)
            }

            else -> with(target as ProductDetailActivity) {
                // updateProduct runs before showContent, so content is revealed only after the
                // product is applied.
                val product = arg as ProductModel
                updateProduct(product)
                showContent()
                val hasFlashSale = product.isHasFlashSale()
                binding.apply {
                    composeFlashSale.isVisible = hasFlashSale
                    // On a flash sale, the card loses its corner radius and gets a transparent
                    // tint; without one, the card is left unchanged and only the compose view is
                    // hidden.
                    if (hasFlashSale) {
                        cardViewFlashSale.radius = 0F
                        cardViewFlashSale.backgroundTintList = getColorResourceStateList(R.color.transparent)
                    }
                }
            }
        }
        return Unit
    }
}
