/*
 * Routes one event to one of seven UI updates picked by caseIndex, casting target and input to the
 * types each case needs. Most cases return Unit after a side effect: filling header texts,
 * switching the warranty pager, submitting paging data, logging a carousel view, firing a dialog's
 * cancel callback, or moving a product anchor. Only case 5 returns data, a substring of the target
 * text.
 */
package app.ui.listeners2

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment.SubmitPagingDataOnlyJob
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import kotlinx.coroutines.launch

class UiEventHandler(
    val target: Any?,
    val caseIndex: Int
) : kotlin.Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val eventData = input as QuestionnaireDataModel
                val fragment = target as SetUserProfileFragment
                fragment.binding.tvHeader.text = eventData.title
                fragment.binding.tvSubtitle.text = eventData.description
                return Unit
            }

            1 -> {
                val screenChangeEvent = input as Unit
                (target as MyWarrantyActivity).binding.vpMyWarranty.currentItem = 1
                return Unit
            }

            2 -> {
                // A null emission is ignored. A non-null one is submitted in a lifecycleScope
                // coroutine, which is cancelled when the fragment's lifecycle ends.
                val productVisibilityList = input as PagingData<*>?
                if (productVisibilityList != null) {
                    (target as ProductListingFragment)
                        .lifecycleScope
                        .launch(block = SubmitPagingDataOnlyJob(target, productVisibilityList))
                }
                return Unit
            }

            3 -> {
                val banner = input as String
                (target as SellerProductComposeViewModel).input.eventCarouselViewed(
                    null,
                    "totalProducts",
                    "Seller Profile", null
                )
                return Unit
            }

            4 -> {
                // onCancelClick is nullable, so the click does nothing when no callback is set.
                input as MaterialButton
                (target as CustomBottomSheetDialog).onCancelClick?.invoke()
                return Unit
            }

            5 -> {
                val range = input as IntRange
                // The range includes both ends, e.g. 0..2 on "abcdef" gives "abc". A range past
                // the end throws IndexOutOfBoundsException.
                return (target as CharSequence).substring(range)
            }

            else -> {
                // Any index outside 0 to 5 lands here, so input must be an Int position.
                val position = input as Int
                (target as ProductDetailActivity)
                    .anchorAdapter
                    .setAnchorPosition(position)
                return Unit
            }
        }
    }
}
