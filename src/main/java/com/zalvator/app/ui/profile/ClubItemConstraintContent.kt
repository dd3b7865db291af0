/*
 * Builds a loyalty tier header row inside a caller-supplied ConstraintLayout scope: the tier level
 * label, a tier-colored square box drawn with a curve shape, and the tier name. Each call first
 * records the scope's helpers hash and resets the scope. It then recreates the three references
 * and chains them left to right. Finally it calls onHelpersChanged if the helpers hash changed.
 */
package com.zalvator.app.ui.profile

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyTierModel

/**
 * The scope belongs to the caller, so invoke must run while that ConstraintLayout content is
 * composing.
 */
class ClubItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val tierModel: LoyaltyTierModel?
) {
    @Composable
    fun invoke() {
        with(scope){
            // Remember the helpers hash so a change in helpers triggers a re-layout request
            val previousHelpersHashCode = helpersHashCode
            // Clearing the scope's references and helpers before recreating them keeps a
            // recomposition from layering new constraints over those left from the previous pass.
            reset()

            Spacer(modifier = Modifier.height(AppTheme.dimens.s1))

            // Only the label is placed vertically, centered on the parent; the box starts at the
            // label's end and the name starts at the box's end. A missing color falls back through
            // toDefaultValue, but parseColor throws on a malformed color string.
            val (headerLevelText, headerLevelCurveShape,headerProfileName) = createRefs()

            /**---------- profile level ----------**/
            Text(
                modifier = Modifier
                    .constrainAs(headerLevelText) { centerVerticallyTo(parent) }
                    .padding(start = AppTheme.dimens.s3),
                text = tierModel?.tagLevel?.name.toDefaultValue(),
                style = AppTheme.typography.label3,
                color = AppTheme.colors.semanticGrayNeutralFgWhite
            )

            /**---------- profile level shape ----------**/
            Box(modifier = Modifier
                .constrainAs(headerLevelCurveShape) { start.linkTo(headerLevelText.end) }
                .background(Color(tierModel?.tagLevel?.color?.let { AndroidColor.parseColor(it) }.toDefaultValue()))
                .height(AppTheme.dimens.s5 + AppTheme.dimens.s2)
                .width(AppTheme.dimens.s5 + AppTheme.dimens.s2),
                contentAlignment = Alignment.TopStart) {
                sCurveShapeLeft(tierModel)
            }

            /**---------- profile name ----------**/
            Text(
                modifier = Modifier
                    .constrainAs(headerProfileName) { start.linkTo(headerLevelCurveShape.end) }
                    .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
                    .padding(end = AppTheme.dimens.s3),
                text = tierModel?.name.toDefaultValue(),
                style = AppTheme.typography.label3,
                color = Color(tierModel?.tagLevel?.color?.let { AndroidColor.parseColor(it) }.toDefaultValue())
            )

            // Notifying only on a hash change avoids requesting another layout when the
            // constraints came out the same.
            if (this.helpersHashCode != previousHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
