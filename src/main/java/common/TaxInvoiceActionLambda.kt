/*
 * Two function objects implement Function1 so they can be passed wherever a one-argument lambda is
 * expected. AffiliateShareClickLambda forwards an affiliate share click to its view holder.
 * TaxInvoiceActionLambda sends a tax invoice event to either the request callback or the remove
 * callback, then dismisses the bottom sheet.
 */
package common

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.affiliate.landing.click.MyOrderClick
import com.zalvator.app.ui.affiliate.landing.viewholder.MyOrderItemsViewHolder
import com.zalvator.app.ui.checkout.model.TaxInvoiceEventActions
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.order.OrderShopItemDisplayModel

class AffiliateShareClickLambda(
    private val checkedItem: OrderShopItemDisplayModel,
    private val holder: MyOrderItemsViewHolder,
    private val sharedItem: OrderShopItemDisplayModel
) : Function1<MaterialButton, Unit> {
    override fun invoke(button: MaterialButton) {
                        // The click is dropped when checkedItem has no productId; otherwise
                        // sharedItem, not checkedItem, is the one sent in the AffiliateShare
                        // action.
                        if (checkedItem.productId != null) {
                            holder.onClick(
                                MyOrderClick.AffiliateShare(
                                    sharedItem
                                )
                            )
                        }
    }
}

class TaxInvoiceActionLambda(
    private val onRequestTaxInvoice: (AddressModel) -> Unit,
    private val dialog: TaxInvoiceBottomSheetDialogFragment,
    private val onRemoveTaxInvoice: Function0<Unit>
) : Function1<TaxInvoiceEventActions, Unit> {
    override fun invoke(action: TaxInvoiceEventActions) {
        val handleTaxInvoice: (AddressModel) -> Unit = { address: AddressModel ->
                        onRequestTaxInvoice(address)
                    }
        val handleRemoveTaxInvoice = onRemoveTaxInvoice
        val parent = dialog

        // Both branches run their callback before dismissing, so the sheet closes whichever action
        // arrives, and the request branch hands the action's addressModel to onRequestTaxInvoice.
        when (action) {
                        is TaxInvoiceEventActions.RequestTaxInvoice -> {
                            handleTaxInvoice(action.addressModel)
                            parent.dismiss()
                        }
                        is TaxInvoiceEventActions.RemoveTaxInvoice -> {
                            handleRemoveTaxInvoice()
                            parent.dismiss()
                        }
                    }
    }
}
