/*
 * Four callbacks share two captured values, and each kind reads them as different types regardless
 * of their field names. Kind 0 fills a lazy grid with comparison products. Kind 1 forwards a view
 * to an optional callback. Kind 2 posts an address to a MediatorLiveData. Every other kind passes
 * an address-type member to a callback.
 */
package app.lambdas

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.MediatorLiveData
import com.zalvator.app.ui.product.detail.bottomsheet.compose.`ComparisonVariationSelectBottomSheetContentKt$ComparisonVariationSelectBottomSheetContent$lambda$17$lambda$16$lambda$15$$inlined$itemsIndexed$default$3`
import com.zalvator.app.ui.product.detail.bottomsheet.compose.`ComparisonVariationSelectBottomSheetContentKt$ComparisonVariationSelectBottomSheetContent$lambda$17$lambda$16$lambda$15$$inlined$itemsIndexed$default$4`
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModelImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.IAddressTypeMember

internal class LazyGridItemsFunction(private val kind: Int, val `$this$LazyVerticalGrid`: Any?, val `$state`: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as LazyGridScope
            val success = `$this$LazyVerticalGrid` as ComparisonUiState.InfoSuccess
            // Every comparison product except the one currently shown
            val list = success.productComparisonInfo.products?.filter { it.skuNumber != success.currentProductId }
            // items.size sets the grid's item count, and the same list is captured by both item
            // lambdas, so each index a cell receives points into the list that was counted.
            val items = list.toDefaultValue()
            scope.items(
                items.size,
                null,
                null,
                `ComparisonVariationSelectBottomSheetContentKt$ComparisonVariationSelectBottomSheetContent$lambda$17$lambda$16$lambda$15$$inlined$itemsIndexed$default$3`(items),
                composableLambdaInstance(
                    1229287273,
                    true,
                    `ComparisonVariationSelectBottomSheetContentKt$ComparisonVariationSelectBottomSheetContent$lambda$17$lambda$16$lambda$15$$inlined$itemsIndexed$default$4`(
                        items,
                        success,
                        `$state` as MutableState<*>
                    )
                ) as Function4<*, *, *, *, *>
            )
            Unit
        }
        1 -> {
            // The view passed in is only type-checked; the captured view is what reaches the
            // callback, and a null callback makes this a no-op.
            p1 as View
            (`$this$LazyVerticalGrid` as Function1<View, Unit>?)?.invoke(`$state` as View)
            Unit
        }
        2 -> {
            // True republishes the currently selected address. False first calls
            // fetchDefaultAddress, then posts defaultAddress.value as it stands once that call
            // returns.
            val booleanValue = p1 as Boolean
            val data = `$this$LazyVerticalGrid` as MediatorLiveData<Any?>
            val impl = `$state` as ShippingAddressViewModelImpl
            if (booleanValue) {
                data.postValue(impl.selectedAddress.value)
            } else {
                impl.fetchDefaultAddress()
                data.postValue(impl.defaultAddress.value)
            }
            Unit
        }
        else -> {
            // The FrameLayout argument is only type-checked; the captured address-type member is
            // what reaches the non-null callback.
            p1 as FrameLayout
            (`$this$LazyVerticalGrid` as Function1<IAddressTypeMember, Unit>).invoke(`$state` as IAddressTypeMember)
            Unit
        }
    }
}
