package com.zalvator.app.ui.affiliate

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.zalvator.app.R
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

/**
 * Full-screen success view built from string resources passed in, so different flows can reuse it
 * with their own text.
 */
@Composable
fun AffiliateRegistrationSuccessScreen(
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes buttonTitle: Int,
    onButtonClicked: () -> Unit
) {
    AppTheme {
        EmptyStateView(
            modifier =
            Modifier.fillMaxSize().paint(
                painter = painterResource(id = R.drawable.img_affiliate_registration_success),
                contentScale = ContentScale.Crop
            ),
            emptyStateUiModel =
            EmptyStateUiModel(
                imageResId = R.drawable.ic_list_number_circle_check,
                titleResId = title,
                description = description,
                buttonTitleResId = buttonTitle,
                buttonEndIconResId = R.drawable.ic_chevron_right_line
            ),
            onButtonClick = remember(onButtonClicked) { { onButtonClicked() } }
        )
    }
}
