package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionCard
import com.zalvator.designsystem.compose.selectioncard.model.RegularSelectionCard
import com.zalvator.designsystem.compose.selectioncard.model.localPaymentSelectionCard
import com.zalvator.designsystem.compose.selectioncard.model.localRegularSelectionCard
import com.zalvator.designsystem.compose.textarea.model.TextAreas
import com.zalvator.designsystem.compose.textarea.model.localTextArea

/**
 * Every property reads the nearest provided composition local, so values depend on the providers
 * above the caller in the tree and fall back to each local's default when none is provided.
 */
object AppTheme {
    val colors: Colors
        /**
         * ReadOnlyComposable lets these getters read locals without creating a restart group; they
         * must stay free of remember or other state writes.
         */
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    val defaultGuide: DefaultGuide
        @Composable
        @ReadOnlyComposable
        get() = localDefaultGuide.current

    val dimens: Dimensions
        @Composable
        @ReadOnlyComposable
        get() = localDimens.current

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
        get() = localRadio.current
    val toggle: Toggles
        @Composable
        @ReadOnlyComposable
        get() = localToggles.current
    val textField: TextFields
        @Composable
        @ReadOnlyComposable
        get() = localTextField.current
    val textArea: TextAreas
        @Composable
        @ReadOnlyComposable
        get() = localTextArea.current
    val tooltip: Tooltip
        @Composable
        @ReadOnlyComposable
        get() = LocalTooltip.current

    val regularSelectionCard: RegularSelectionCard
        @Composable
        @ReadOnlyComposable
        get() = localRegularSelectionCard.current

    val paymentSelectionCard: PaymentSelectionCard
        @Composable
        @ReadOnlyComposable
        get() = localPaymentSelectionCard.current

    /**
     * Returns the Announcements type, so a provider for this local must supply that same object
     * type rather than a single AnnouncementSpec.
     */
    val announcement: Announcements
        @Composable
        @ReadOnlyComposable
        get() = localAnnouncement.current

    val divider: DividerStyles
        @Composable
        @ReadOnlyComposable
        get() = localDivider.current
    val stepGuide: StepGuide
        @Composable
        @ReadOnlyComposable
        get() = localStepGuide.current
}
