package com.zalvator.designsystem.compose.modal.footer

/**
 * Priority button footer.
 *
 * @property primaryButtonText Primary button text.
 * @property secondaryButtonText Secondary button text.
 * @property defaultButtonText Default button text.
 */
data class PriorityModalFooterType(
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val defaultButtonText: String,
    val primaryButtonClick: () -> Unit,
    val secondaryButtonClick: () -> Unit,
    val defaultButtonClick: () -> Unit,
) : ModalFooterType
