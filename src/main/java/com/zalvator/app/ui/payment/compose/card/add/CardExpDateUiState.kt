/*
 * Result of validating a card expiry date: complete, badly formatted, or a separate error.
 */
package com.zalvator.app.ui.payment.compose.card.add

sealed interface CardExpDateUiState {
    data object Completed : CardExpDateUiState
    data object InvalidFormat : CardExpDateUiState // 過期日期格式錯誤
    data object Error : CardExpDateUiState
}
