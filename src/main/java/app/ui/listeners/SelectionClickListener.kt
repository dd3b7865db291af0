/*
 * Click listener shared by two recycler view item kinds, with listenerType choosing the behaviour.
 * With 0, it toggles a questionnaire style card between selected and unselected looks, based on
 * the boolean that the holder's onSelectStyle returns. Any other value opens the shop promotion
 * through the cart holder's listener. The holder and both arguments are cast on each click to the
 * types of the chosen branch, so a wrong pairing throws ClassCastException.
 */
package app.ui.listeners

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemQuestionnaireStyleSelectingContentBinding
import com.zalvator.app.ui.cart.viewholder.CartShopPromotionViewHolder
import com.zalvator.app.ui.questionnaire.style.viewholder.SelectStyleContentViewHolder
import com.zalvator.di.R
import com.zalvator.extension.getPx
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.style.util.extension.getColorResource

class SelectionClickListener(
    val listenerHolder: RecyclerView.ViewHolder,
    val modelArg: Any,
    val extraArg: Any,
    val listenerType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (listenerType) {
            0 -> {
                val selectStyleContentViewHolder = listenerHolder as SelectStyleContentViewHolder
                val model = modelArg as QuestionnaireContentModel
                val binding = extraArg as ItemQuestionnaireStyleSelectingContentBinding

                // The holder's callback makes the selection decision, and this code only draws its
                // result: true gives the selected look.
                val isSelectStyle = selectStyleContentViewHolder.onSelectStyle.invoke(model)
                if (isSelectStyle) {
                    binding.cvImage.cardElevation =
                        selectStyleContentViewHolder.itemView.resources.getDimension(R.dimen.space_2)
                    selectStyleContentViewHolder.scaleImage(value = 1.2f, duration = 500L)
                    binding.imgCheck.setImageResource(R.drawable.ic_uncheck)
                    // SRC_OVER paints the color over the image, so the picture is tinted while
                    // selected.
                    binding.imgContent.setColorFilter(
                        binding.imgContent.context.getColorResource(R.color.black59000000),
                        PorterDuff.Mode.SRC_OVER
                    )
                    // getPx converts 2 units to pixels, and the negative value lifts the card
                    // upward.
                    binding.cvImage.animate().translationY((-2.0f).getPx())
                } else {
                    // Each step here reverses the matching step above: elevation 0, scale 1.0,
                    // check image cleared, tint removed and the lift undone.
                    binding.cvImage.cardElevation = 0f
                    selectStyleContentViewHolder.scaleImage(value = 1.0f, duration = 500L)
                    binding.imgCheck.setImageResource(R.color.transparent)
                    binding.imgContent.clearColorFilter()
                    binding.cvImage.animate().translationY(0.0f.getPx())
                }
            }

            else -> {
                val cartShopPromotionViewHolder = listenerHolder as CartShopPromotionViewHolder
                val shop = modelArg as MyCartModel.Shop
                val promotion = extraArg as MyCartModel.Promotion

                // The single promotion is wrapped in a one-element list for the listener.
                cartShopPromotionViewHolder.listener.launchShopPromotion(
                    seller = shop,
                    promotions = listOf(promotion)
                )
            }
        }
    }
}
