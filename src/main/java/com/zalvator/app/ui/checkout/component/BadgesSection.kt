/*
 * Lays out badge models in a wrapping row of at most three lines and picks a rendering for each
 * model from its type string. A plain badge and a fully badge are both circle-bordered Badges, and
 * they differ only in the content object drawn inside. An icon is a bare remote image. Colors come
 * from hex strings on the model, with a theme-derived fallback when a string is null. A model
 * whose type matches none of the three values is skipped, because the when has no else.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zalvator.app.ui.cart.model.BadgeTypes
import com.zalvator.app.util.extensions.convertHexToColor
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.shared.BadgeModel

/**
 * The opt-in is required to use FlowRow from this layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BadgesSection(
    modifier: Modifier,
    badges: List<BadgeModel>
) {
    // Badges wrap onto a new line when the current line is full, with s2 gaps both ways. Badges
    // that would need a fourth line are not shown.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        maxLines = 3,
        content = {
            badges.forEach { badge ->
                when (badge.type) {
                    // A null borderColor or backgroundColor skips convertHexToColor and uses the
                    // fallback, and the resulting Int goes to Color(Int). Inside content, this is
                    // the RowScope that Badge supplies, passed on to the content object's invoke.
                    BadgeTypes.BADGE.value -> Badge(
                        modifier = Modifier.border(
                            width = 0.5.dp,
                            color = Color(
                                badge.borderColor?.convertHexToColor()
                                    ?: AppTheme.colors.semanticSupportBlueBgHigh.hashCode()
                            ),
                            shape = CircleShape
                        ),
                        containerColor = Color(
                            badge.backgroundColor?.convertHexToColor()
                                ?: AppTheme.colors.semanticSupportBlueBgHigh.hashCode()
                        ),
                        content = {
                            BadgeTextContent(badge = badge)(this)
                        })

                    // No border or container is drawn. The image loads asynchronously from iconUrl
                    // and is cropped to fill an s5 square.
                    BadgeTypes.ICON.value -> {
                        AsyncImage(
                            model = badge.iconUrl,
                            contentDescription = "Badge Icon",
                            modifier = Modifier.size(AppTheme.dimens.s5),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Border and container colors and their fallbacks match the plain badge. Only
                    // the content object differs.
                    BadgeTypes.FULLY_BADGE.value -> {
                        Badge(
                            modifier = Modifier.border(
                                width = 0.5.dp,
                                color = Color(
                                    badge.borderColor?.convertHexToColor()
                                        ?: AppTheme.colors.semanticSupportBlueBgHigh.hashCode()
                                ),
                                shape = CircleShape
                            ),
                            containerColor = Color(
                                badge.backgroundColor?.convertHexToColor()
                                    ?: AppTheme.colors.semanticSupportBlueBgHigh.hashCode()
                            ),
                            content = {
                                BadgeIconTextContent(badge = badge)(this)
                            })
                    }
                }
            }
        })
}
