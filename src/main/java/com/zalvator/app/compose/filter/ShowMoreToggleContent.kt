/*
 * Renders the label and chevron for a row that toggles between showing and hiding extra
 * sub-categories, as a composable lambda usable as any RowScope content slot. It only reads the
 * shared expanded state; its owner flips it, and reading value here recomposes the text and icon
 * when it changes.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.SubCategoryModel

class ShowMoreToggleContent(
    private val subCategories: List<SubCategoryModel?>,
    private val expanded: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Collapsed, the label counts the sub-categories beyond the first four: with 10 entries,
        // the string 6 is combined with the show-more resource. Expanded, the fixed hide text is
        // used instead.
        val descriptionText = if (!expanded.value) {
            (subCategories.size - 4).toString().applyFormat(
                stringResource(R.string.category_show_more_sub_category)
            ).toDefaultValue()
        } else {
            stringResource(R.string.category_hide_sub_category)
        }
        Text(
            text = descriptionText,
            style = AppTheme.typography.label2,
            color = AppTheme.colors.semanticPrimaryFgHigh,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.width(AppTheme.dimens.s2))

        // Chevron points down while collapsed and up once expanded, matching the label.
        val icon = if (!expanded.value) {
            R.drawable.ic_chevron_down_line
        } else {
            R.drawable.ic_chevron_up_line
        }

        Icon(
            painter = painterResource(
                id = icon
            ),
            contentDescription = "",
            tint = AppTheme.colors.semanticPrimaryFgHigh
        )
    }
}
