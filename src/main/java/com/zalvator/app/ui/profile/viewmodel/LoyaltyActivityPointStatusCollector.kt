/*
 * Turns a loyalty activity-point status into the profile view model's personalization section
 * state. It fills the default activity list with each group's completion flag and enables the
 * first open activity. It then sorts the list and posts Success while any activity is open, and
 * Completed otherwise.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyActivityPointStatusModel
import com.zalvator.model.model.loyalty.personalization.defaultLoyaltyActivityPointStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoyaltyActivityPointStatusCollector<T>(
    private val viewModel: ProfileViewModelImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T): Unit = with(viewModel) {
        val model = value as LoyaltyActivityPointStatusModel
        with(
            mutableLoyaltyPersonalizationSectionState
        ) {
            // The position in the default list picks the group: index 0 reads group1, 1 reads
            // group2, 2 reads group3, and any later index gets null. Each value then goes through
            // toDefaultValue.
            val mappedList = defaultLoyaltyActivityPointStatus.mapIndexed { index, item ->
                item.copy(
                    completed = when (index) {
                        0 -> model.process.group1
                        1 -> model.process.group2
                        2 -> model.process.group3
                        else -> null
                    }.toDefaultValue()
                )
            }
            // Enable the first activity that is not completed yet
            with(mappedList.firstOrNull { it.completed == false }) {
                // This changes the copied item inside mappedList itself, so the sorts below see
                // the enabled flag.
                this?.enabled = true
            }
            // Both sorts are stable, so the later sort by completed is the main key. Entries with
            // equal completed values keep the enabled-first order from the first sort.
            mappedList.sortedByDescending { it.enabled }.sortedByDescending { it.completed }
                .takeIf { item ->
                    item.any {
                        !it.completed
                    }
                }?.let { sortedList ->
                    update {
                        LoyaltyPersonalizationSectionUiState.Success(
                            model.completedPercentage,
                            sortedList
                        )
                    }
                    // Leaves the inner with block, so the Completed update below is skipped.
                    return@with
                }
            // This is reached when every activity is completed, or when the default list is empty,
            // because any on an empty list returns false.
            update { LoyaltyPersonalizationSectionUiState.Completed }
        }
    }
}
