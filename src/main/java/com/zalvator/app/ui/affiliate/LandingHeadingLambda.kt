/*
 * Draws the terms-of-service title as a one-line heading styled by the app theme. It is a class
 * with a composable invoke operator, so an instance is called like a composable function.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

class LandingHeadingLambda {
    @Composable
    operator fun invoke() {
        // Start, top and end padding use s5, while the bottom uses the smaller s3. maxLines = 1
        // keeps a long title to a single line.
        Text(
            text = stringResource(R.string.affiliate_term_of_service_title),
            modifier =
            Modifier.padding(
                start = AppTheme.dimens.s5,
                top = AppTheme.dimens.s5,
                end = AppTheme.dimens.s5,
                bottom = AppTheme.dimens.s3
            ),
            style = AppTheme.typography.heading3,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }
}
