/*
 * Supplies content for a RowScope composable slot, such as a button's content lambda, that draws
 * the localized save string in 14sp bold text with the ibm_bold font and the
 * semantic_gray_neutral_fg_white color resource.
 */
package com.zalvator.app.ui.variant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvator.app.R

val saveButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.save),
        color = colorResource(id = R.color.semantic_gray_neutral_fg_white),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(resId = R.font.ibm_bold))
    )
}
