/*
 * Gives components one entry point to the current theme. Each property reads a composition local,
 * so the value comes from the nearest provider above the caller or, failing that, from the local's
 * default. The getters are composable and may only be called during composition.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionCard
import com.zalvator.designsystem.compose.selectioncard.model.RegularSelectionCard
import com.zalvator.designsystem.compose.selectioncard.model.LocalPaymentSelectionCard
import com.zalvator.designsystem.compose.selectioncard.model.LocalRegularSelectionCard
import com.zalvator.designsystem.compose.textarea.model.TextAreas
import com.zalvator.designsystem.compose.textarea.model.LocalTextArea

object AppTheme {
    /**
     * ReadOnlyComposable lets these getters skip group creation, since they only read and never
     * emit UI.
     */
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    val defaultGuide: DefaultGuide
        @Composable
        @ReadOnlyComposable
        get() = LocalDefaultGuide.current

    val dimens: Dimensions
        @Composable
        @ReadOnlyComposable
        get() = localDimens.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = localShapes.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current
    val textButtons: TextButtons
        @Composable
        @ReadOnlyComposable
        get() = localTextButtons.current
    val buttons: Buttons
        @Composable
        @ReadOnlyComposable
        get() = localButtons.current
    /**
     * Badge styles come from static locals, so providing a new value recomposes the whole subtree
     * beneath the provider.
     */
    val statusBadge: StatusBadges
        @Composable
        @ReadOnlyComposable
        get() = localStatusBadges.current
    val informativeBadge: InformativeBadges
        @Composable
        @ReadOnlyComposable
        get() = localInformativeBadges.current
    val radio: Radio
        @Composable
        @ReadOnlyComposable
        get() = LocalRadio.current
    val toggle: Toggles
        @Composable
        @ReadOnlyComposable
        get() = localToggles.current
    /**
     * textField and textArea read separate locals, so overriding one leaves the other unchanged.
     */
    val textField: TextFields
        @Composable
        @ReadOnlyComposable
        get() = localTextField.current
    val textArea: TextAreas
        @Composable
        @ReadOnlyComposable
        get() = LocalTextArea.current
    val tooltip: Tooltip
        @Composable
        @ReadOnlyComposable
        get() = LocalTooltip.current

    /**
     * The selection card styles are read from locals declared in the selectioncard model package.
     */
    val regularSelectionCard: RegularSelectionCard
        @Composable
        @ReadOnlyComposable
        get() = LocalRegularSelectionCard.current

    val paymentSelectionCard: PaymentSelectionCard
        @Composable
        @ReadOnlyComposable
        get() = LocalPaymentSelectionCard.current

    /**
     * Because Announcements is an object type, any value of this local is that one object, so
     * providing it cannot swap in other presets.
     */
    val announcement: Announcements
        @Composable
        @ReadOnlyComposable
        get() = LocalAnnouncement.current

    val divider: DividerStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalDivider.current
    val stepGuide: StepGuide
        @Composable
        @ReadOnlyComposable
        get() = LocalStepGuide.current
}
