/*
 * Draws a single icon from a drawable resource with a fixed content description, as a stateless
 * object that is invoked like a composable function.
 */
package com.zalvator.app.ui.seller.compose.product.listing

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zalvator.app.R

internal object BackIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_cart_line),
            contentDescription = "back icon"
        )
    }
}
