package com.zalvator.model.model.idea.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvator.model.R

/**
 * The extra card in the idea feed that asks a guest to log in or a user to take the style quiz.
 * extraItemType is mutable so the feed can switch the card in place; the feed finds the card by its
 * fixed id.
 */
data class IdeaFeedExtraItemModel(
    override val id: String? = "EXTRA_ITEM_ID",
    override val type: String? = null,
    var extraItemType: ExtraItemType,
) : IdeaFeedContentModel {

    /**
     * typeName is the value sent back in the feed request.
     */
    enum class ExtraItemType(
        val typeName: String,
        @StringRes val text: Int,
        @StringRes val buttonText: Int,
        @DrawableRes val startButtonIcon: Int? = null,
        @DrawableRes val endButtonIcon: Int? = null,
    ) {
        TAKE_QUIZ("MY_STYLE", R.string.my_style_title, R.string.profile_find_out_my_style, endButtonIcon = R.drawable.ic_arrow_right),
        RETAKE_QUIZ("RETAKE_STYLE", R.string.my_style_title, R.string.profile_find_out_my_style, endButtonIcon = R.drawable.ic_arrow_right),
        LOGIN("LOGIN", R.string.common_login_and_create_account, R.string.login_and_register_login_btn_label),
    }

    companion object {
        fun newInstance(type: ExtraItemType) = IdeaFeedExtraItemModel(type = type.typeName, extraItemType = type)
    }
}
