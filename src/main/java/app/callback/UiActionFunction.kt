/*
 * Dispatches a one-argument UI callback on param, casting reference and p1 to the types each case
 * expects. The result is Any?. Cases 5 and 6 return the value of their call, the Boolean from
 * isInstance and whatever SetEmailSubscriptionStep.a gives. The other cases end in Unit or in a
 * call whose value is passed straight through. A reference or p1 of the wrong type throws at the
 * cast.
 */
package app.callback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.constraintlayout.widget.ConstraintLayout
import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep
import com.zalvator.app.ui.checkout.IppDescriptionContent
import com.zalvator.app.ui.checkout.IppDescriptionItemContent
import com.zalvator.app.ui.checkout.IppDescriptionItems
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditNameActivity
import com.zalvator.model.model.profile.ProfileModel

@Suppress("UNCHECKED_CAST")
class UiActionFunction(@JvmField val reference: Any?, @JvmField val param: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (param) {
            0 -> {
                val myself = reference as NewIdeaBoardBottomSheetDialogFragment

                // A false result leaves the sheet open and skips the saved callback.
                if (p1 as Boolean) {
                    myself.onSavedNewIdeaBoard.invoke()
                    myself.dismiss()
                }
                Unit
            }
            1 -> {
                val myself = reference as SubCategoryAdapter
                // The cast only checks that p1 is a ConstraintLayout; the view itself is not used.
                p1 as ConstraintLayout
                myself.isShowAll = !myself.isShowAll
                Unit
            }
            2 -> {
                val specification = p1 as LazyListScope

                val items = (reference as IPPPromotionsUiState).ippDescriptions

                // One lazy item is emitted per IPP description with a null key. Each index is
                // passed to both content objects together with the same list.
                specification.items(items.size, null, IppDescriptionItems(IppDescriptionItemContent, items),
                    composableLambdaInstance(-632812321, true, IppDescriptionContent(items, 1.0f, 0.37f)))
            }
            3 -> {
                p1 as ProfileAction
                // Any ProfileAction other than ProductReviewClick is ignored, but p1 must still
                // pass the ProfileAction cast.
                if (p1 is ProfileAction.ProductReviewClick) {
                    val myself = reference as ProfileFragment
                    myself.appRoutable.toProductReview(myself.fragmentActivity, p1.postReviewRequest, "Profile Tab")
                }
                Unit
            }
            4 -> {
                val myself = reference as ProfileEditNameActivity
                // The model's contents are unused; any ProfileModel simply closes the activity.
                p1 as ProfileModel
                myself.finish()
            }
            5 -> {
                (reference as Class<*>).isInstance(p1)
            }
            6 -> {
                SetEmailSubscriptionStep.a(reference as NotificationSubscriptionType, p1 as BrazeUser)
            }
            7 -> {
                // The Boolean's value is ignored; the stored lambda runs for both true and false,
                // though null throws at the cast.
                p1 as Boolean
                (reference as (() -> Unit)).invoke()
                Unit
            }
            else -> {
                // The unchecked cast is not verified against the String? type argument, so a wrong
                // state type may only fail later.
                reference as MutableState<String?>
                p1 as String?
                reference.value = p1
                Unit
            }
        }
    }
}
