package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.extension.toDefaultValue

/**
 * Loading, Error and a null review list all count as empty.
 */
fun ReviewListUiState.isNotEmpty(): Boolean =
    (this as? ReviewListUiState.Success)?.reviews?.isNotEmpty() == true

fun ReviewOverallUiState.isValid(): Boolean =
    (this as? ReviewOverallUiState.Success)
        ?.let {
            // A summary counts as valid when either the rating or the total is above zero, with
            // missing values taken as defaults.
            it.reviewOverall?.overallRating.toDefaultValue() > .0 ||
                it.reviewOverall?.total.toDefaultValue() > 0
        } ?: false

fun ShareLinkUiState.toSuccess() = this as? ShareLinkUiState.GenerateShareLinkSuccess
