/*
 * A composable trash icon drawn from the ic_trash_line drawable with the theme's s1 padding.
 * Because of the invoke operator, callers write it as TrashIconLambda().
 */
package com.zalvator.app.ui.payment.compose.card

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

object TrashIconLambda {
    @Composable
    operator fun invoke() {
        // A null contentDescription marks the icon as decorative, so accessibility services do not
        // announce it.
        Icon(
            painter = painterResource(R.drawable.ic_trash_line),
            contentDescription = null,
            modifier = Modifier.padding(AppTheme.dimens.s1)
        )
    }
}
