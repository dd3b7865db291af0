package com.zalvator.designsystem.compose.modal.footer

/**
 * Type of modal footer.
 */
interface ModalFooterType
