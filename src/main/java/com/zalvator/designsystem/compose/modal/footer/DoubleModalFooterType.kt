package com.zalvator.designsystem.compose.modal.footer

/**
 * Double button footer.
 *
 * @property primaryButtonText Primary button text.
 * @property secondaryButtonText Secondary button text.
 */
data class DoubleModalFooterType(
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val primaryButtonClick: () -> Unit,
    val secondaryButtonClick: () -> Unit,
) : ModalFooterType
