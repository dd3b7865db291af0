/*
 * Acts as a single-argument callback that dispatches on id. Each branch casts the captured target
 * and the argument to its own types, acts on them, and returns Unit. The branches do the
 * following: request a fee sample for a price section's product, show or hide a chat landing login
 * panel, and build a product preview in a chat window. Others dismiss an affiliate bottom sheet
 * and then run its button callback, or forward a flag to a Compose state lambda. The last branch
 * replaces a product's installation items and refreshes the detail screen's price adapters and
 * minimum installation amount.
 */
package app.callbacks4

import android.view.View
import androidx.compose.runtime.MutableState
import app.braze.thunks.ChatActionInvoker
import app.chat.ClickDispatchListener
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ActivityChatWindowBinding
import com.zalvator.app.databinding.FragmentChatLandingBinding
import com.zalvator.app.databinding.ViewPreviewChatProductBinding
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageProductViewHolder
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionBottomSheetFragment
import com.zalvator.app.ui.product.category.productListingCategoryScreenLambda10
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.service.installer.ServicePriceItemModel

/** Shared single-argument callback; [id] selects the behaviour and [target] is the captured receiver. */
class SelectorFunction1(
    val target: Any?,
    val id: Int,
) : Function1<Any?, Any> {
  public override fun invoke(p1: Any?): Any {
    when (id) {
      0 -> {
        val p1: MaterialButton = p1 as MaterialButton
        val holder: PriceSectionViewHolder = target as PriceSectionViewHolder
        // The fee sample listener runs only when both the product and its objectId are non-null.
        // It receives the holder's current quantity.
        holder.product?.let {
          val id: String? = it.objectId
          if (id != null) {
            holder.feeSampleListener.invoke(id, holder.quantity)
          }
        }
        return Unit
      }
      1 -> {
        // true shows the login-required layout and false hides it.
        val p1: Boolean = p1 as Boolean
        ((target as ChatLandingFragment).binding as FragmentChatLandingBinding)
            .layoutRequireLogin.visibility = if (!p1) View.GONE else View.VISIBLE
        return Unit
      }
      2 -> {
        // A null product leaves the preview layout untouched.
        val p1: ProductModel? = p1 as ProductModel?
        if (p1 != null) {
          val activity: ChatWindowActivity = target as ChatWindowActivity
          // The view is inflated against layoutPreview without attaching it, so it gets that
          // parent's layout params. The addView call below then attaches it once.
          val b: ViewPreviewChatProductBinding = ViewPreviewChatProductBinding.inflate(activity.layoutInflater, (activity.binding as ActivityChatWindowBinding).layoutPreview, false)
          SystemMessageProductViewHolder.renderPreviewProduct(b.includeContent, p1)
          b.layoutClickable.setOnClickListener(ClickDispatchListener(activity, p1, 0))
          (activity.binding as ActivityChatWindowBinding).layoutPreview.addView(b.root)
          // This is called only after addView, so the preview view is already in the hierarchy
          // when it is observed.
          b.root.observeViewTree(ChatActionInvoker(1, activity, b))
        }
        return Unit
      }
      3 -> {
        val p1: MaterialButton = p1 as MaterialButton
        val fragment: AffiliateCommissionBottomSheetFragment = target as AffiliateCommissionBottomSheetFragment
        // The sheet is dismissed before its button callback runs.
        fragment.dismiss()
        fragment.onButtonClick.invoke()
        return Unit
      }
      4 -> {
        val p1: Boolean = p1 as Boolean
        productListingCategoryScreenLambda10(target as MutableState<Boolean>, p1)
        return Unit
      }
      else -> {
        val p1: List<InstallationItemModel> = p1 as List<InstallationItemModel>
        val fragment: ProductDetailFragment = target as ProductDetailFragment
        // Only the installation items are replaced; the other properties keep their current values.
        fragment.product = fragment.product?.let { product ->
          product.copy(installService = product.installService?.let { it.copy(it.component1(), it.component2(), p1) })
        }
        // This is read after the product was replaced, so it comes from the updated product.
        val isAreaCalculationEnabled: Boolean = fragment.product?.isAreaCalculationSupported.toDefaultValue()
        // The item is matched by id against the fragment's current installation item. When that
        // item is null, the comparison is against null, so an item whose id is null would match.
        val selectedInstallationItem: InstallationItemModel? = p1.firstOrNull { installationItem: InstallationItemModel ->
            installationItem.id == fragment.installationItem?.id }
        var servicePriceModel: ServicePriceItemModel? = selectedInstallationItem?.servicePriceModel
        // A matched price updates the price section's service price and area as well as the
        // expandable service adapter.
        if (servicePriceModel != null) {
          fragment.priceSectionAdapter.updateServicePrice(servicePriceModel)
          fragment.priceSectionAdapter.updateArea(fragment.productDetailViewModel.area)
          fragment.serviceExpandableAdapter.updateServicePrice(servicePriceModel, isAreaCalculationEnabled)
        } else {
          // With no priced match, the first item's price is used, and only for the expandable
          // adapter. This inner variable shadows the outer one.
          var servicePriceModel: ServicePriceItemModel? = p1.firstOrNull()?.servicePriceModel
          if (servicePriceModel != null) {
            fragment.serviceExpandableAdapter.updateServicePrice(servicePriceModel, isAreaCalculationEnabled)
          }
        }
        // This passes the outer variable, that is the matched item's price. When nothing matched,
        // null is passed even if the first item's price was applied above.
        fragment.productDetailViewModel.input.setInstallationMinimumAmount(servicePriceModel?.minimumAmount)
        return Unit
      }
    }
  }
}
