/*
 * Draws one license image as a clickable outlined card. The instance serves as a lazy grid
 * item-content function, and the grid index picks the image URL from items. A click builds a
 * LicenseImagesAction from the license, onImageClick and that index.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.detail.LicenseInformationModel
import textfield.ShapeProvider

class LicenseItemContent(
    private val items: List<String>,
    private val license: LicenseInformationModel,
    private val onImageClick: (mediaAssetModelList: List<MediaAssetModel>, currentItemPosition: Int) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(position: LazyGridItemScope, index: Int) {
        // The grid index must be valid for items, or this lookup throws.
        val imageUrl = items[index]
        val cardColors = CardDefaults.outlinedCardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralFgWhite
        )
        // The border is half the s1 dimension wide, drawn in the light gray background color.
        val cardBorder = BorderStroke(
            width = AppTheme.dimens.s1 / 2,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray
        )
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .clickable(onClick = remember(license, onImageClick, index) {
                    LicenseImagesAction(license, onImageClick, index)
                }),
            shape = ShapeProvider.roundedCornerShape(AppTheme),
            colors = cardColors,
            border = cardBorder
        ) {
            // The card's content is just the image loaded from this item's URL.
            CategoryImageContent(imageUrl = imageUrl)
        }
    }
}
