/*
 * Gives a button label as an object that can be passed wherever a composable RowScope lambda is
 * expected. When invoked, it renders centered text in the theme's label2 style.
 */
package com.zalvator.app.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign

import com.zalvator.designsystem.compose.theme.AppTheme

class TextButtonLabel(
    val text: String,
) : @Composable (RowScope) -> Unit {

    /**
     * A nested Row lays out the label, spacing children by the s2 dimension and centering them
     * vertically; the Row currently holds a single Text.
     */
    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) = Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = AppTheme.typography.label2,
            textAlign = TextAlign.Center,
        )
    }
}
