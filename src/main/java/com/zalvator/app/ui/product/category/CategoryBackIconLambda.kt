/*
 * Keeps one shared composable that draws the ic_cart_line drawable as a Material 3 icon labelled
 * "back icon", so callers reuse the same lambda instance.
 */
package com.zalvator.app.ui.product.category

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R

class CategoryBackIconLambda {
    companion object {
        val instance: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_cart_line),
                contentDescription = "back icon"
            )
        }
    }
}
