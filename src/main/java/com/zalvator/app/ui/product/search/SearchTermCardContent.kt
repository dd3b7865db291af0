/*
 * Renders one search-term row inside a column: a magnifying-glass icon followed by the term as a
 * single line of caption text, vertically centered and filling the available space. The term
 * arrives as a nullable argument and is shown through toDefaultValue.
 */
package com.zalvator.app.ui.product.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.search.SearchTermArg

@Composable
fun ColumnScope.SearchTermCardContent(searchTerm: SearchTermArg?) {
    // The horizontal padding s3 insets both the icon and the text from the row's edges.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.s3),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_magnify_glass_line),
            contentDescription = "Icon",
            modifier = Modifier
                .width(AppTheme.dimens.s6)
                .padding(end = AppTheme.dimens.s3)
        )

        Text(
            text = searchTerm?.searchTerm.toDefaultValue(),
            style = AppTheme.typography.caption4,
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
