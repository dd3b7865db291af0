package com.zalvator.designsystem.compose.checkbox.model

import androidx.compose.ui.graphics.Color

/**
 * Defines the color scheme for a CheckBox.
 *
 * This data class encapsulates all the colors required to render a custom CheckBox,
 * covering various states like checked, unchecked, and disabled.
 *
 * @property checkedCheckmarkColor The color of the checkmark when the CheckBox is checked and enabled.
 * @property checkedBoxColor The background color of the CheckBox when it's checked and enabled.
 * @property uncheckedBoxColor The background color of the CheckBox when it's unchecked and enabled.
 * @property disabledCheckedBoxColor The background and border color of the CheckBox when it's checked but disabled.
 * @property disabledUncheckedBoxColor The background color of the CheckBox when it's unchecked and disabled.
 * @property disabledCheckmarkColor The color of the checkmark when the CheckBox is checked and disabled.
 * @property checkedBorderColor The border color of the CheckBox when it's checked and enabled.
 * @property uncheckedBorderColor The border color of the CheckBox when it's unchecked and enabled.
 * @property disabledBorderColor The border color of the CheckBox when it's unchecked and disabled.
 * @property shadowColor The color of the CheckBox's shadow.
 * @property textNormalColor The color of the associated text label when enabled.
 * @property textDisableColor The color of the associated text label when disabled.
 */
data class CheckBoxColor(
    val checkedCheckmarkColor: Color,
    val checkedBoxColor: Color,
    val uncheckedBoxColor: Color,
    val disabledCheckedBoxColor: Color,
    val disabledUncheckedBoxColor: Color,
    val disabledCheckmarkColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
    val disabledBorderColor: Color,
    val shadowColor: Color,
    val textNormalColor: Color,
    val textDisableColor: Color,
) {
    /**
     * Returns the appropriate background color for the CheckBox based on its checked and enabled state.
     *
     * @param isChecked The current checked state of the CheckBox.
     * @param isEnable The current enabled state of the CheckBox.
     * @return The corresponding background [Color].
     */
    fun getBoxBackgroundColor(isChecked: Boolean, isEnable: Boolean): Color {
        // Enabled states are tested before disabled ones, and each branch names both flags, so
        // reordering the branches does not change which color is returned.
        return when {
            isChecked && isEnable -> checkedBoxColor
            !isChecked && isEnable -> uncheckedBoxColor
            // The branches cover all four combinations of isChecked and isEnable, so the else
            // branch is reached only when the box is both unchecked and disabled.
            isChecked && !isEnable -> disabledCheckedBoxColor
            else -> disabledUncheckedBoxColor
        }
    }

    /**
     * Returns the appropriate border color for the CheckBox based on its checked and enabled state.
     *
     * @param isChecked The current checked state of the CheckBox.
     * @param isEnable The current enabled state of the CheckBox.
     * @return The corresponding border [Color].
     */
    fun getBoxBorderColor(isChecked: Boolean, isEnable: Boolean): Color {
        // The branches cover the same four state combinations as getBoxBackgroundColor, in the
        // same order, so a given pair of flags selects matching fill and border entries.
        return when {
            isChecked && isEnable -> checkedBorderColor
            !isChecked && isEnable -> uncheckedBorderColor
            // A checked, disabled box uses disabledCheckedBoxColor for its border as well as its
            // fill, so the border blends into the background; disabledBorderColor applies only to
            // the unchecked, disabled case.
            isChecked && !isEnable -> disabledCheckedBoxColor
            else -> disabledBorderColor
        }
    }
}
