/*
 * Draws one icon from the ic_cart_line drawable and gives accessibility services the description
 * "back icon".
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R

@Composable
fun BackIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.ic_cart_line),
        contentDescription = "back icon",
    )
}
