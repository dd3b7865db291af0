/*
 * Renders a badge as one row: a remote icon, then the badge name on a single padded line, colored
 * from the badge's textColor when it has one. The class holds the badge and draws it when invoked
 * as a composable from a RowScope, so callers build one per badge.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.zalvator.app.util.extensions.convertHexToColor
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.shared.BadgeModel

class BadgeIconTextContent(
    private val badge: BadgeModel
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Top alignment keeps the icon at the row's top edge when the padded text is taller or
        // shorter than the icon.
        Row(verticalAlignment = Alignment.Top) {
            AsyncImage(
                model = badge.iconUrl,
                contentDescription = "Badge Icon",
                modifier = Modifier.size(AppTheme.dimens.s5),
                contentScale = ContentScale.Crop
            )
            // Long names are cut to one line with an ellipsis instead of wrapping, so every badge
            // keeps the same height.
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
}
