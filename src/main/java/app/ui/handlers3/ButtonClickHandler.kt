/*
 * Dispatches a click to one of three actions picked by caseIndex: a search-history icon click, a
 * button action on an order-detail holder, or forwarding an address into LiveData. Target and
 * payload are cast per case, so each index needs matching objects.
 */
package app.ui.handlers3

import androidx.lifecycle.MediatorLiveData
import com.zalvator.app.ui.common.adapter.ButtonAdapter
import com.zalvator.app.ui.search.history.model.SearchHistoryContentModel
import com.zalvator.app.ui.search.history.viewholder.SearchHistoryViewHolder
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModelImpl
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

/**
 * Runs one of several captured click actions, chosen by [caseIndex].
 */
class ButtonClickHandler(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> (target as SearchHistoryViewHolder).onIconClick.invoke(
                (payload as SearchHistoryContentModel).content
            )
            1 -> {
                val holder = target as ButtonAdapter.ButtonViewHolder
                val action = holder.buttonItem.action
                // Actions match by exact string, so any other action, such as a lowercase
                // "cancel", does nothing.
                if (action == "CONTACT") {
                    holder.onContactClick.invoke()
                } else if (action == "CANCEL") {
                    val model = payload as MobileOrderDetailShipmentModel?
                    if (model != null) {
                        holder.onCancelClick.invoke(model)
                    }
                }
            }
            else -> {
                // The address comes from the click value, not from payload. It is posted only
                // while addressModeFlag is true, and a null flag counts as not true.
                val model = value as AddressModel?
                if ((target as ShippingAddressViewModelImpl).addressModeFlag.value == true) {
                    (payload as MediatorLiveData<AddressModel?>).postValue(model)
                }
            }
        }
    }
}
