package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.loyalty.personalization.LoyaltyActivityPointUiModel

/**
 * A sealed class that represents the UI state for the loyalty personalization section.
 */
sealed class LoyaltyPersonalizationSectionUiState {
  /**
   * Error, Loading and Completed carry no data; only Success holds the section's content.
   */
  data object Error : LoyaltyPersonalizationSectionUiState()
  
  data object Loading : LoyaltyPersonalizationSectionUiState()
  
  data class Success(
    /** The percentage of completed loyalty activities */
    val completedPercentage: Int,
    
    /** A list of [LoyaltyActivityPointUiModel] shown in the section */
    val data: List<LoyaltyActivityPointUiModel>,
    
    /** The incentive amount, [INCENTIVE_EARNED] by default. */
    val incentive: Double = INCENTIVE_EARNED
  ) : LoyaltyPersonalizationSectionUiState()
  
  data object Completed : LoyaltyPersonalizationSectionUiState()
  
  companion object {
    /**
     * Used as the default incentive of Success, so one built without it shows 100.0.
     */
    const val INCENTIVE_EARNED: Double = 100.0
  }
}
