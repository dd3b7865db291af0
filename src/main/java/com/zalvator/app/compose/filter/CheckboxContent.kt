/*
 * Renders a themed Material 3 checkbox as a composable object for use inside a ConstraintLayout.
 * Invoking it attaches the given reference to the checkbox through constrainAs, so it must be
 * invoked within the layout whose scope created that reference.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Holds no state: the box shows checked as given, and a tap only reports the new value through
 * onCheckedChange, so the caller must supply an updated flag.
 */
class CheckboxContent(
    private val scope: ConstraintLayoutScope,
    private val reference: ConstrainedLayoutReference,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding precedes requiredSize, so an s2 gap surrounds a box forced to s5 whatever the
        // parent allows.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = with(scope) {
                // constrainAs is only available on ConstraintLayoutScope, hence the with(scope)
                // wrapper; StartTopConstraint places the box.
                Modifier.constrainAs(reference, StartTopConstraint)
            }
                .padding(AppTheme.dimens.s2)
                .requiredSize(AppTheme.dimens.s5),
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.semanticPrimaryBgMid,
                uncheckedColor = AppTheme.colors.semanticGrayNeutralBorderMidgray,
                checkmarkColor = AppTheme.colors.semanticGrayNeutralFgWhite,
            ),
        )
    }
}
