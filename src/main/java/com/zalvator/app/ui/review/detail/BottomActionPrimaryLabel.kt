/*
 * Draws one line of label text for a bottom action row. The class is itself a composable RowScope
 * lambda, so an instance can be passed wherever row content is expected.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.theme.AppTheme

class BottomActionPrimaryLabel(
    val text: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // wrapContentHeight with CenterVertically keeps the text centred when the row gives it
        // more height than it measures.
        Text(
            text = text,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label1,
        )
    }
}
