/*
 * Builds the price-discount block of the checkout list. It starts with a coupon and promotion
 * section. When the summary carries a point model and the divider flag is true, it adds a thin
 * divider and the point-redemption switch, then ends with a thicker closing divider. Callbacks are
 * wrapped in remember keyed on the values they capture, so new instances are made only when those
 * keys change. The points tooltip callback works on the isPointsExpanded state passed in by the
 * caller.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.checkout.callbacks.ToggleStateCallback
import com.zalvator.app.coupon.callbacks.CouponDiscountCallback
import com.zalvator.app.point.callbacks.RedeemPointCallback
import com.zalvator.app.promotion.callbacks.AppliedPromotionEnvelopCallback
import com.zalvator.app.ui.checkout.component.PointDiscountSection
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.QuotationSummaryModel

class PriceDiscountItem(
    val summary: QuotationSummaryModel?,
    val viewModel: CheckoutViewModel,
    val onAction: (CheckoutActions) -> Unit,
    val showDivider: State<Boolean?>,
    val uiState: State<CheckOutUiState>,
    val isPointsExpanded: MutableState<Boolean>
) {


    @Composable
    operator fun LazyItemScope.invoke() {
        CouponDiscountSection(
            model = summary?.priceSummary,
            remember(viewModel, onAction) { AppliedPromotionEnvelopCallback(1, viewModel, onAction) },
            remember(onAction) { CouponDiscountCallback(onAction, 2) }
        )
        // With no point model, or when showDivider is false or null, the point section and its
        // thin divider are both skipped. The coupon section and the closing divider still render.
        summary?.zalvaTorPointModel?.let {
            if (showDivider.value == true) {
                Divider(
                    thickness = AppTheme.dimens.s1,
                    color = AppTheme.colors.semanticGrayNeutralBgLightgray
                )
                PointDiscountSection(
                    zalvaTorPointModel = it,
                    isChecked = uiState.value.toSuccess()?.isCheckedRedeemPoint.toDefaultValue(),
                    onfTooltipClick = remember { ToggleStateCallback(0, isPointsExpanded) },
                    onSwitchChecked = remember(viewModel, it) {
                        RedeemPointCallback(
                            1,
                            viewModel,
                            it
                        )
                    }
                )
            }
        }
        Divider(
            thickness = AppTheme.dimens.s5,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray
        )

    }
}
