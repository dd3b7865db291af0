/*
 * Packs many small no-argument lambdas into one class. kind picks a branch, and target is cast to
 * whatever that branch needs, so a mismatched pair throws ClassCastException. Some branches run a
 * side effect and return Unit. Others compute a value: a crop-handle test, a fragment context, a
 * list size, or a ConcatAdapter for the room-selection screen. That adapter joins the fragment's
 * header and room adapters with a blank footer sized to clear the bottom bar.
 */
package app.ui.dispatch

import adapters.ConcatConfigs
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.models.response.g_2
import com.braze.push.BrazeHuaweiPushHandler
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.questionnaire.room.adapter.SelectRoomAdapter
import com.zalvator.app.ui.search.detail.adapter.SearchSellerAdapter
import com.zalvator.component.cropper.handlesTouched
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.state.DynamicCropState
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.di.R
import org.json.JSONObject
import android.os.Bundle

class BlueprintDialogContentLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val owner = target
        // Any kind other than 0 through 7, negatives included, falls to the last branch, which
        // treats target as a list and returns its size.
        when (kind) {
            0 -> {
                (owner as SearchSellerAdapter).viewAllCallback()
                // Side-effect branches return Unit so that every kind yields a value.
                return Unit
            }
            1 -> {
                val state = owner as CropState
                // The double negation reduces to this: state is a DynamicCropState and its
                // touchRegion reports handles touched. Any other CropState gives false.
                return !((state !is DynamicCropState) || !state.touchRegion.handlesTouched())
            }
            2 -> {
                // The review route is built from an empty PostReviewRequest and a fixed source
                // label.
                val route = Screen.ProductReview.createRoute(PostReviewRequest(), "Order Complete Next Review Button")
                (owner as NavHostController).navigate(route)
                return Unit
            }
            // Kinds 3, 4 and 6 return whatever the named static call gives for the cast target.
            3 -> return g_2.b(owner as JSONObject)
            4 -> return BrazeHuaweiPushHandler.a(owner as Bundle)
            5 -> {
                val fragment = owner as BaseViewPagerChildFragment
                var context = fragment.context
                // requireContext() throws IllegalStateException when the fragment has no context,
                // so this branch either returns a context or throws.
                if (context == null) {
                    context = fragment.requireContext()
                }
                return context
            }
            6 -> return BrazeContentCardUtils.d(owner as Card)
            7 -> {
                val config = ConcatConfigs.build("build(...)", false)
                val fragment = owner as SelectRoomFragment
                val value = fragment.headerAdapter
                val questionnaireHeaderAdapter = value.value as QuestionnaireHeaderAdapter
                val selectRoomAdapter = fragment.roomAdapter.value as SelectRoomAdapter
                val context = fragment.requireContext()
                // Bottom space leaves room for the questionnaire's bottom bar
                val bottomSpace = fragment.resources.getDimension(R.dimen.questionnaire_bottom_bar_size).toInt() + fragment.resources.getDimension(R.dimen.space_1).toInt()
                val integer = R.color.white
                // bottomSpace adds two dimensions that are each truncated first: 56.5 and 8.75
                // give 56 + 8 = 64, not 65.
                val threadAdapter = EmptySpaceAdapter(context, bottomSpace, integer)
                val adapters: Array<RecyclerView.Adapter<*>> = arrayOf(questionnaireHeaderAdapter, selectRoomAdapter, threadAdapter)
                // Adapter order sets display order: the header first, then the room list, then the
                // blank footer.
                val concatAdapter = ConcatAdapter(config, *adapters)
                return concatAdapter
            }
            else -> return (owner as List<*>).size
        }
    }
}
