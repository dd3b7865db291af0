/*
 * Product review state is either Loading or Success holding a MobileMyOrderModel, with no error
 * case.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.order.MobileMyOrderModel

sealed interface ProductReviewState {
  data object Loading : ProductReviewState
  data class Success(
    val data: MobileMyOrderModel
  ) : ProductReviewState
}
