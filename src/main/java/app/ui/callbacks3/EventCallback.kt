/*
 * Turns a single-argument callback into one of ten UI actions picked by tag. The actions cover
 * advice tips, cart, search, a Compose draw step, sorting, service installer lists, login,
 * questionnaire loading, room submission and affiliate registration. Most branches cast target to
 * the owning fragment, activity, adapter or view holder and call into its view model, adapter or
 * router. The class keeps no state of its own besides target and tag.
 */
package app.ui.callbacks3

import android.view.View
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.affiliate.AffiliateActivity
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.common.viewholder.LoginRequireViewHolder
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.search.detail.adapter.SearchExactAdapter
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.detail.SearchExactModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.product.filter.ProductSort
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.service.installer.ServicePopularModel
import com.zalvator.model.model.service.installer.isEmpty
import com.zalvator.model.model.service.installer.isShowViewMore

// One-argument callbacks; tag selects which one runs against target
class EventCallback(private val target: Any, private val tag: Int) : (Any?) -> Unit {
    /**
     * Any tag above 8 runs the affiliate branch; an arg of the wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        // Only tags 2 and 7 cast to nullable types, so they alone accept a null arg; every other
        // branch throws on null.
        when (tag) {
            0 -> onAdviceTipsClick((arg as AfterSalesServiceModel))
            1 -> onCartProductClick((arg as String))
            2 -> onSearchExactClick((arg as SearchExactModel?))
            // Here target holds an Outline rather than a UI host.
            3 -> drawTransparentOutline((arg as DrawScope))
            4 -> onSortSelected((arg as ProductSort))
            5 -> onServicePopularLoaded((arg as ServicePopularModel))
            6 -> onLoginButtonClick((arg as MaterialButton))
            7 -> showQuestionnaireLoading((arg as ProfileModel?))
            8 -> onSubmitRoomClick((arg as MaterialButton))
            else -> onAffiliateRegistrationAction((arg as AffiliateRegistrationAction))
        }
    }

    private fun onAdviceTipsClick(data: AfterSalesServiceModel) {
        // The entry point is written before routing, so it is already set when the advice tips
        // screen opens.
        AnalyticsEventHelper.eventEntryPoint = "For You Tab"
        val fragment = target as ForYouFragment
        // The whole model is logged, while the route receives only its order number, shipment id
        // and product id.
        fragment.forYouViewModel.input.eventPersonalizedAdviceTabClicked(data)
        fragment.appRoutable.toAdviceTips(
            fragment.requireContext(),
            data.orderNumber,
            data.shipmentId,
            data.productId,
        )
    }

    /**
     * Because of type erasure, the function-type cast only checks that target is a one-argument
     * function, so a wrong parameter type fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onCartProductClick(productId: String) {
        val click = MyCartAction.ProductClick(productId)
        (target as (MyCartAction) -> Unit).invoke(click)
    }

    private fun onSearchExactClick(model: SearchExactModel?) {
        // A null model is dropped without calling the adapter's click handler.
        if (model != null) {
            (target as SearchExactAdapter).onSearchExactClick.invoke(model)
        }
    }

    private fun drawTransparentOutline(scope: DrawScope) {
        // SrcOut keeps the source only where the destination is absent, and the source is
        // transparent, so pixels already drawn inside the outline are cleared.
        scope.drawOutline(target as Outline, Color.Transparent, blendMode = BlendMode.SrcOut)
    }

    private fun onSortSelected(sort: ProductSort) {
        (target as SearchByImageBottomSheetFragment).viewModel.input.sorting(sort)
    }

    private fun onServicePopularLoaded(model: ServicePopularModel) {
        val fragment = target as ServiceInstallerFragment
        // Hides any failure info left from an earlier load before the lists are filled.
        fragment.binding.layoutFailInfo.visibility = View.GONE
        // One model feeds four adapters: view-more gets it whole, the popular list gets its
        // categories, the title shows only when the model isn't empty, and the spacer shows only
        // when isShowViewMore holds.
        fragment.viewMoreServiceAdapter.item = model
        fragment.servicePopularAdapter.items = model.categories
        fragment.titleAdapter.setShow(!model.isEmpty())
        fragment.emptySpaceAdapter.show(model.isShowViewMore())
    }

    private fun onLoginButtonClick(button: MaterialButton) {
        (target as LoginRequireViewHolder).onLoginClick.invoke(Unit)
    }

    private fun showQuestionnaireLoading(profile: ProfileModel?) {
        val activity = target as QuestionnaireActivity
        val layoutLoading = activity.binding.layoutLoading
        // The profile's display name wins when present, else the view model's, and the e-mail
        // fallback applies only if both are null, so name can still be null.
        val displayName = profile?.displayName ?: activity.questionnaireViewModel.input.userDisplayName
        // Falls back to the signed-in user's e-mail when no display name is known
        val name = displayName ?: activity.preference.userModel?.useremail
        layoutLoading.tvName.text = name
        val header = activity.resources.getString(R.string.questionnaire_loading_header1)
        // The header is used as a format pattern with name and the fixed text "7" as arguments; a
        // null name passed to %s prints as null.
        layoutLoading.tvHeader2.text = String.format(header, name, "7")
    }

    private fun onSubmitRoomClick(button: MaterialButton) {
        (target as SelectRoomFragment).viewModel.input.submitSelectedRoom()
    }

    /**
     * The action is passed through unchanged, so AffiliateActivity decides how it is handled.
     */
    private fun onAffiliateRegistrationAction(action: AffiliateRegistrationAction) {
        (target as AffiliateActivity).handleAffiliateRegistrationAction(action)
    }
}
