/*
 * Models the banner area's load state as exactly one of three cases, with Success carrying the
 * notification list.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.model.model.notification.BrazeNotificationModel

sealed interface BannerUiState {
  data class Success(val banner: List<BrazeNotificationModel>) : BannerUiState
  data object Loading :
      BannerUiState {
        override fun toString(): String = "Loading"
      }

  data object Error :
      BannerUiState {
        override fun toString(): String = "Error"
      }
}
