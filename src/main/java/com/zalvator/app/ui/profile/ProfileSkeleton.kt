/*
 * Draws a grey, shimmering placeholder row: a 50dp circle, then a column of two 20dp-high rounded
 * bars, 80dp and 140dp wide, all filled with the same neutral colour.
 */
package com.zalvator.app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Placeholder for the profile row while the profile loads: the avatar, the style badge and the name.
 */
@Composable
fun ProfileSkeleton() {
    // A single shimmer modifier on the row animates all three shapes together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.s4)
            .shimmer(rememberDefaultShimmer()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before background, so the fill is painted inside the circle rather than as a
        // square.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
        // s2 gap between the circle and the bars; s1 separates the two bars below.
        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        Column {
            Box(
                modifier = Modifier
                    .size(80.dp, 20.dp)
                    .roundedCornerShape(AppTheme.dimens.rounded3)
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
            Box(
                modifier = Modifier
                    .size(140.dp, 20.dp)
                    .roundedCornerShape(AppTheme.dimens.rounded3)
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
        }
    }
}
