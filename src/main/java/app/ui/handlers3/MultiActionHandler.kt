/*
 * Dispatches one of four actions picked by caseIndex: a search-history content click, an async
 * crop whose result goes to the fragment, posting an address, or clearing a visibility flag.
 * Target and payload are cast per case, so each index needs matching objects.
 */
package app.ui.handlers3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MediatorLiveData
import com.zalvator.app.databinding.FragmentSearchImageCropperBinding
import com.zalvator.app.ui.search.history.model.SearchHistoryContentModel
import com.zalvator.app.ui.search.history.viewholder.SearchHistoryViewHolder
import com.zalvator.app.ui.search.image.SearchImageCropperFragment
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModelImpl
import com.zalvator.model.model.address.AddressModel

/**
 * Runs one of several captured actions, chosen by [caseIndex].
 */
class MultiActionHandler(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> (target as SearchHistoryViewHolder).onContentClick.invoke(
                (payload as SearchHistoryContentModel).content
            )
            1 -> {
                val binding = target as FragmentSearchImageCropperBinding
                val fragment = payload as SearchImageCropperFragment
                // The fragment receives the cropped result only through the callback passed to
                // cropAsync.
                binding.imgContent.cropAsync { result -> fragment.onImageCropped(result) }
            }
            2 -> {
                // This mirrors the address case in ButtonClickHandler, but here the value is
                // posted only when addressModeFlag is exactly false, so a null flag posts nothing.
                val model = value as AddressModel?
                if ((target as ShippingAddressViewModelImpl).addressModeFlag.value == false) {
                    (payload as MediatorLiveData<AddressModel?>).postValue(model)
                }
            }
            else -> {
                // Only a hidden sheet clears the flag. While the sheet is visible the flag is left
                // as it is, and this branch never sets it to true.
                if (!(target as SheetState).isVisible) {
                    (payload as MutableState<Boolean>).value = false
                }
            }
        }
    }
}
