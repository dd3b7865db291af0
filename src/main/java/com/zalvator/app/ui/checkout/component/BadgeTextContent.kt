/*
 * Draws a badge as its name alone, on one padded line with an ellipsis on overflow, colored from
 * the badge's textColor when set. Spacing and type style match the text half of
 * BadgeIconTextContent, so both badge kinds look alike side by side.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zalvator.app.util.extensions.convertHexToColor
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.shared.BadgeModel

class BadgeTextContent(
    private val badge: BadgeModel
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // There is no Row wrapper, so the text goes straight into the caller's row.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.s2,
                    vertical = AppTheme.dimens.s1,
                ),
            text = badge.name.toDefaultValue(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.support2,
            color = Color(badge.textColor?.convertHexToColor() ?: AppTheme.colors.semanticGrayNeutralFgWhite.hashCode()),
            textAlign = TextAlign.Center
        )
    }
}
