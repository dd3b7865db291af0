/*
 * Renders a tappable rounded card on the product screen with a megaphone image, a one-line
 * commission message and a trailing chevron. The message depends on model.isInfluencer:
 * non-influencers see only a register prompt, while influencers see a share prompt with the bonus
 * percent and bonus amount highlighted. Tapping anywhere on the card passes the same model back
 * through onClick. Two previews cover both branches.
 */
package com.zalvator.app.ui.product.affiliate

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.commission.ProductCommissionModel

/**
 * Stateless: all content comes from model and the only output is the onClick callback, so the
 * caller decides what a tap opens.
 */
@Composable
fun AffiliateCommissionSection(
    model: ProductCommissionModel,
    onClick: (ProductCommissionModel) -> Unit
) {

    // The card sizes to its content, and clickable on the same modifier makes that whole area,
    // image and chevron included, the tap target.
    Card(
        shape = RoundedCornerShape(34.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticSecondaryBgLowOnGray
        ),
        modifier = Modifier.wrapContentSize().clickable { onClick(model) }
    ) {

        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s2, vertical = AppTheme.dimens.s2),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Decorative image with a null contentDescription, so accessibility services read only
            // the text.
            Image(
                painter = painterResource(id = R.drawable.ic_megaphone_baht_fill_app),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.s5),
            )

            // Each span sets its own color, so the Text color below reaches only the unstyled
            // single spaces appended between spans.
            Text(
                text = buildAnnotatedString {

                    // Non-influencers get only the register string. Influencers get share text, a
                    // space, the percent, a separator, the amount, a space and the bonus label;
                    // with the preview values that reads as share text, then 7% | ฿21, then the
                    // bonus label.
                    if (!model.isInfluencer) {

                        withStyle(
                            SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgHigh)
                        ) {
                            append(stringResource(id = R.string.pdp_affiliate_commission_register))
                        }

                    } else {

                        withStyle(
                            SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgHigh)
                        ) {
                            append(stringResource(id = R.string.pdp_affiliate_commission_share))
                        }

                        append(" ")

                        withStyle(
                            SpanStyle(color = AppTheme.colors.semanticSecondaryFgHigh)
                        ) {
                            // Percent and amount share the secondary highlight color so they stand
                            // out from the neutral labels. Both go through toDefaultValue before
                            // being appended.
                            append(model.totalBonusPercent.toDefaultValue())
                        }

                        // The separator uses a border gray so it reads as a divider rather than as
                        // part of either value.
                        withStyle(
                            SpanStyle(color = AppTheme.colors.semanticGrayNeutralBorderMidgray)
                        ) {
                            append(" | ")
                        }

                        withStyle(
                            SpanStyle(color = AppTheme.colors.semanticSecondaryFgHigh)
                        ) {
                            append(model.totalBonus.toDefaultValue())
                        }

                        append(" ")

                        withStyle(
                            SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgHigh)
                        ) {
                            append(stringResource(id = R.string.pdp_affiliate_commission_bonus))
                        }
                    }

                },
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.support1
            )

            // Decorative chevron with a null contentDescription, sized to match the leading image.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_line),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.s5),
                tint = AppTheme.colors.semanticGrayNeutralFgHigh
            )
        }
    }
}

/**
 * Previews the non-influencer branch: the percent and amount are set but never shown, because only
 * the register text is built.
 */
@Preview
@Composable
fun preview() {
    AffiliateCommissionSection(
        model = ProductCommissionModel(
            totalBonusPercent = "7%",
            totalBonus = "฿21",
            isInfluencer = false
        ),
        onClick = {}
    )
}

/**
 * Previews the influencer branch, which shows the share text followed by 7% | ฿21 and the bonus
 * label.
 */
@Preview
@Composable
fun preview2() {
    AffiliateCommissionSection(
        model = ProductCommissionModel(
            totalBonusPercent = "7%",
            totalBonus = "฿21",
            isInfluencer = true
        ),
        onClick = {}
    )
}
