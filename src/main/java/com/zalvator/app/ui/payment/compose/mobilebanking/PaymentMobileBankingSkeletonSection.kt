/*
 * Draws a shimmering placeholder for a list of mobile-banking options.
 * PaymentMobileBankingSkeleton puts GroupProducts in a column that carries the shimmer and a
 * light-gray background. GroupProducts stacks six identical BankingSkeleton rows. Each row
 * imitates a real option with an unselected radio, a square image slot and a short text bar.
 * Nothing here holds state, and MyCartSkeletonPreview renders the whole skeleton for the IDE
 * preview.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size14
import com.valentinilk.shimmer.shimmer
import shape.clipShape

/**
 * One placeholder row. The radio is enabled but has checked = false and an empty onClick, so it
 * always looks unselected and tapping it does nothing.
 */
@Composable
fun BankingSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(
                horizontal = AppTheme.dimens.s5,
                vertical = AppTheme.dimens.s4
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BlueprintRadio(
            style = AppTheme.radio.default.size14.medium,
            enabled = true,
            checked = false,
            onClick = {}
        )
        // Start padding comes before width and height, so the row reserves s4 plus 40dp and the
        // 40×40 box sits after the gap. Clipping comes before the background, so the mid-gray fill
        // is drawn only inside the clipped area.
        Box(
            modifier = Modifier
                .padding(start = AppTheme.dimens.s4)
                .width(40.dp)
                .height(40.dp)
                .clipShape()
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
        Column(
            modifier = Modifier
                .padding(start = AppTheme.dimens.s4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 80×18 bar stands in for the option's name. It keeps a fixed width whatever the
            // real text length.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clipShape()
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
        }
    }
}

/**
 * Always six rows, a fixed count that does not depend on how many banks later load.
 */
@Composable
fun GroupProducts() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BankingSkeleton()
        BankingSkeleton()
        BankingSkeleton()
        BankingSkeleton()
        BankingSkeleton()
        BankingSkeleton()
    }
}


@Preview(showBackground = true)
@Composable
fun MyCartSkeletonPreview() {
    PaymentMobileBankingSkeleton()
}

/**
 * The shimmer is placed on the outer column, so all six rows animate together under one shimmer
 * instance from rememberDefaultShimmer. The preview above renders this same composable.
 */
@Composable
fun PaymentMobileBankingSkeleton() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .shimmer(rememberDefaultShimmer())
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GroupProducts()
        }
    }
}
