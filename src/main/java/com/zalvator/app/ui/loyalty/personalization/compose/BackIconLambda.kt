/*
 * Holds one composable lambda that draws the left-chevron drawable as a Material 3 icon, for use
 * as a back icon.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R

internal object BackIconLambda {
    /**
     * Created once with the object, so every caller shares one lambda instance.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_left_line),
            contentDescription = "Icon Back",
        )
    }
}
