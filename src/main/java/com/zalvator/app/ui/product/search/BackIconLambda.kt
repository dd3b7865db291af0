/*
 * Holds a composable lambda that draws a drawable-resource icon with a fixed content description,
 * usable as a slot argument.
 */
package com.zalvator.app.ui.product.search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R

val backIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cart_line),
        contentDescription = "back icon"
    )
}
