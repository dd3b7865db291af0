/*
 * Draws one centered row for a checkout column: a calendar icon followed by a one-line prompt to
 * schedule the delivery date, both tinted with the same white foreground color. The content is an
 * extension invoke on ColumnScope, so the object is called like a composable lambda only inside a
 * Column.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

internal object CalendarRowLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        // Top padding is two s3 steps and bottom is one, so the row sits lower than it would with
        // even vertical padding.
        Row(
            modifier = Modifier.padding(
                start = AppTheme.dimens.s4,
                end = AppTheme.dimens.s4,
                top = AppTheme.dimens.s3 + AppTheme.dimens.s3,
                bottom = AppTheme.dimens.s3,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimens.s2,
                alignment = Alignment.CenterHorizontally,
            ),
        ) {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_calendar_circle_star_line),
                contentDescription = "Calendar",
                tint = AppTheme.colors.semanticGrayNeutralFgWhite,
            )
            // fillMaxWidth takes the width left after the 20 dp icon and the s2 gap, and with
            // maxLines 1, longer text is cut off instead of wrapping.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.checkout_schedule_the_delivery_date),
                style = AppTheme.typography.label3,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                maxLines = 1,
            )
        }
    }
}
