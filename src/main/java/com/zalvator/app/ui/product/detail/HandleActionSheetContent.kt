/*
 * Shows the cart-maximum-limit bottom sheet from its Content composable while showCartLimitSheet
 * is true. The sheet and its BottomSheetStateListener share one sheet state. The listener also
 * gets the show flag, the dismissed reference and the fragment, so the same state objects drive
 * the sheet and the listener.
 */
package com.zalvator.app.ui.product.detail

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.productdetail.BottomSheetStateListener
import com.zalvator.app.ui.product.detail.bottomsheet.CartMaximumLimitBottomSheet
import com.zalvator.model.model.product.detail.VariantAction
import kotlin.jvm.internal.Ref

private class HandleActionSheetContent(
	private val showCartLimitSheet: MutableState<Boolean>,
	private val variantAction: VariantAction,
	private val sheetState: SheetState,
	private val sheetDismissed: Ref.BooleanRef,
	private val fragment: ProductDetailFragment,
) {

	@Composable
	fun Content() {
		// While the flag is true, variantAction must be VariantAction.CartMaximumLimit, or the
		// cast fails. Its title and detail fill the sheet.
		if (showCartLimitSheet.value) {
			(variantAction as VariantAction.CartMaximumLimit)
				.let { action ->
					CartMaximumLimitBottomSheet(
						bottomSheetState = sheetState,
						bottomSheetStateListener = BottomSheetStateListener(
							sheetState = sheetState,
							showSheet = showCartLimitSheet,
							sheetDismissedReference = sheetDismissed,
							productDetailFragment = fragment
						),
						title = action.title,
						detail = action.detail
					)
				}
		}
	}
}
