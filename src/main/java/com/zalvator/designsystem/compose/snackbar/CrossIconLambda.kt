/*
 * A composable lambda that draws the cross drawable as an Icon, marked decorative by its null
 * content description.
 */
package com.zalvator.designsystem.compose.snackbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.designsystem.compose.R

internal val crossIconLambda: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_cross), contentDescription = null)
}
