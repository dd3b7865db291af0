/*
 * Supplies a starting list of three loyalty activity items with priorities 0, 1 and 2, each with
 * an emoji drawable and title resources. The fixed JVM name lets Java callers reach the list as
 * LoyaltyActivityPointUiModelKt.
 */
@file:JvmName("LoyaltyActivityPointUiModelKt")

package com.zalvator.model.model.loyalty.personalization

import com.zalvator.model.R

/**
 * No item sets completed or enabled, so both stay false. The first item sets no
 * detailDescriptionRes, so it stays null. The list is read-only, but it holds the same instances
 * on every access, so a change to enabled stays visible to all readers.
 */
val defaultLoyaltyActivityPointStatus = listOf(
    LoyaltyActivityPointUiModel(
        priority = 0,
        imageRes = R.drawable.ic_emoji_keyboard,
        titleRes = R.string.loyalty_profile_additional_info_task_1,
        detailTitleRes = R.string.loyalty_additional_info_task_1_title
    ),
    LoyaltyActivityPointUiModel(
        priority = 1,
        imageRes = R.drawable.ic_emoji_house,
        titleRes = R.string.loyalty_profile_additional_info_task_2,
        detailTitleRes = R.string.loyalty_additional_info_task_2_title,
        detailDescriptionRes = R.string.loyalty_additional_info_task_2_description
    ),
    LoyaltyActivityPointUiModel(
        priority = 2,
        imageRes = R.drawable.ic_emoji_beach,
        titleRes = R.string.loyalty_profile_additional_info_task_3,
        detailTitleRes = R.string.loyalty_additional_info_task_3_title,
        detailDescriptionRes = R.string.loyalty_additional_info_task_3_description
    )
)
