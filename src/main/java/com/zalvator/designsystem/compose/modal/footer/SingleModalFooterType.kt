package com.zalvator.designsystem.compose.modal.footer

/**
 * Single button footer.
 *
 * @property primaryButtonText Primary button text.
 */
data class SingleModalFooterType(
    val primaryButtonText: String,
    val primaryButtonClick: () -> Unit,
) : ModalFooterType
