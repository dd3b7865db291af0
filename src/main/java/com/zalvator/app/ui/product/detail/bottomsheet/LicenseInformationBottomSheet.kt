/*
 * Draws the body of a bottom sheet from a nullable LicenseInformationModel and a required
 * ConditionModel. Top to bottom it shows a small grey bar, the condition icon and title, a list
 * and a four-column grid built from the license data, an optional website link and the condition
 * description, with a full-width button aligned to the bottom. User actions reach the constructor
 * callbacks: media through the grid content, the link row to onWebsiteClick and the button to
 * onGotItClick. The class keeps no mutable state, and the helper objects are rebuilt only when
 * their remember keys change.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.callbacks.DeferredActionLambda
import app.callbacks.GridAndHashtagLambda
import app.callbacks.WebsiteUrlLambda
import app.compose.sizing.clipB1
import app.compose.skeleton.UiLayoutHelper
import app.compose.skeleton.heightS4
import app.compose.skeleton.spacerS3
import app.ui.callbacks2.ListCallbackDispatcher
import textfield.paddingS4

import coil.compose.AsyncImage

import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.detail.ConditionModel
import com.zalvator.model.model.product.detail.LicenseInformationModel

/**
 * Holds only read-only inputs. licenseInformation may be null and is passed unchanged to each
 * helper object that uses it, while condition must always be supplied.
 */
class LicenseInformationBottomSheet(
    val licenseInformation: LicenseInformationModel?,
    val onMediaClick: (List<MediaAssetModel>, Int) -> Unit,
    val onWebsiteClick: (String) -> Unit,
    val condition: ConditionModel,
    val onGotItClick: () -> Unit,
) {

    /**
     * As a ColumnScope extension operator, this can only be called where a ColumnScope receiver
     * and this instance are both in scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // On a screen 800dp tall the minimum height is 720dp. The column and the button box are
        // both children of this Box, so they are stacked and the button does not follow the
        // column's content.
        Box(
            // The sheet takes at least 90% of the screen height
            modifier = Modifier
                .defaultMinSize(
                    minHeight = 0.9f * LocalConfiguration.current.screenHeightDp.dp
                )
                .paddingS4(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier.navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.heightS4())
                // A short horizontal bar centred in the column, s1 high and s9 wide, clipped and
                // filled with a neutral grey.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(height = AppTheme.dimens.s1)
                        .width(width = AppTheme.dimens.s9)
                        .clipB1()
                        .background(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
                )
                Spacer(modifier = Modifier.heightS4())
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The same drawable is used while loading and on failure. Cropping inside the
                    // circular clip fills the s6 circle even when the icon is not square.
                    AsyncImage(
                        model = condition.iconUrl,
                        contentDescription = "FDA TIS Logo",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(AppTheme.dimens.s6)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.ic_profile_placeholder),
                        error = painterResource(R.drawable.ic_profile_placeholder),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.spacerS3())
                    Text(
                        text = condition.title.toDefaultValue(),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.typography.heading4
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                // The content object is remembered with licenseInformation as its key, so it is
                // rebuilt only when that value changes between recompositions.
                LazyColumn(
                    content = remember(licenseInformation) {
                        ListCallbackDispatcher(licenseInformation, 1)
                    },
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
                )
                Spacer(modifier = Modifier.heightS4())
                // Four fixed columns share the width evenly. Because onMediaClick is also a
                // remember key, passing a new lambda instance rebuilds the grid content even when
                // the license data is equal.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(count = 4),
                    content = remember(licenseInformation, onMediaClick) {
                        GridAndHashtagLambda(0, licenseInformation, onMediaClick)
                    },
                    contentPadding = PaddingValues(AppTheme.dimens.s3),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                    horizontalArrangement = UiLayoutHelper.spacedByDimen()
                )
                Spacer(modifier = Modifier.heightS4())
                // The link row is drawn only when the website URL and title are both non-null and
                // non-empty. A URL with an empty title hides the row, but the spacers above and
                // below still add their gaps.
                if (!licenseInformation?.website?.url.isNullOrEmpty() && !licenseInformation?.website?.title.isNullOrEmpty()){
                    // The click handler is remembered on the callback and the license data, so
                    // each click uses the latest pair given to the sheet.
                    Row(
                        modifier = Modifier.clickable(
                            onClick = remember(onWebsiteClick, licenseInformation) {
                                WebsiteUrlLambda(onWebsiteClick, licenseInformation)
                            }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The title was already checked as non-empty above, so the row shows that
                        // title.
                        Text(
                            text = licenseInformation?.website?.title.toDefaultValue(),
                            color = AppTheme.colors.semanticSecondaryFgHigh,
                            style = AppTheme.typography.label2
                        )
                        // With a null content description, accessibility services skip the arrow,
                        // and the link is announced through the title text.
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_diagonal_45_rectangle),
                            contentDescription = null,
                            modifier = Modifier
                                .size(AppTheme.dimens.s5)
                                .align(Alignment.CenterVertically),
                            tint = AppTheme.colors.semanticSecondaryFgHigh
                        )
                    }

                }
                Spacer(modifier =
                Modifier.height(
                    height = AppTheme.dimens.s4))
                // Shown whether or not the link row above was drawn.
                Text(
                    text = condition.description.toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption4)

            }

            // BottomCenter places the button at the bottom of the outer Box, which is at least 90%
            // of the screen height, whatever the column's length.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // No horizontal padding lets the button span the full width. The s4 vertical
                // padding keeps it away from the content above and the sheet's bottom edge.
                BlueprintButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = AppTheme.dimens.s4
                        ),
                    buttonStyle = AppTheme.buttons.primary.m40,
                    title = stringResource(R.string.common_popup_got_it),
                    onButtonClick = remember(onGotItClick) {
                        // Remembered with onGotItClick as its key, so the wrapper is replaced only
                        // when a different callback instance is passed.
                        DeferredActionLambda(
                            onGotItClick, 0
                        )
                    }
                )
            }

        }

    }


}
