/*
 * Models a loyalty profile load as one of four states, where only Success carries a
 * LoyaltyProfileModel.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.loyalty.LoyaltyProfileModel

sealed interface LoyaltyProfileState {
  data object Loading : LoyaltyProfileState
  data class Success(
    val data: LoyaltyProfileModel
  ) : LoyaltyProfileState
  data object Error : LoyaltyProfileState
  data object Empty : LoyaltyProfileState
}
