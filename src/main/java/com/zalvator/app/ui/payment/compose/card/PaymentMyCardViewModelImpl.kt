/*
 * Loads the user's saved payment cards into a state flow and reports card-deletion outcomes
 * through a shared flow, with all work launched in the inherited scope. getMyCreditCard sets Guest
 * in guest mode, Empty on failure or no cards, and Success with the list otherwise.
 * deleteCreditCard emits Success for each value the delete flow produces, or Error on failure.
 * clearDeleteCardState resets the delete outcome to Idle.
 */
package com.zalvator.app.ui.payment.compose.card

import com.zalvator.app.ui.base.handleError
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.SendLoginInitiatedEventUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCardUseCase
import com.zalvator.domain.usecase.payment.GetMyCardUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class PaymentMyCardViewModelImpl(
    private val appPreference: AppPreference,
    private val getMyCreditCardUseCase: GetMyCardUseCase,
    private val deleteMyCreditCardUseCase: DeleteMyCardUseCase,
    private val sendLoginInitiatedEventUseCase: SendLoginInitiatedEventUseCase,
) : PaymentMyCardViewModel(), PaymentMyCardViewModel.Input {
    /**
     * Stays Loading until getMyCreditCard runs, and keeps its last value so a late collector still
     * sees the current card state.
     */
    private val mutableCardUiState = MutableStateFlow<MyCardUiState>(MyCardUiState.Loading)
    /**
     * With no replay or buffer, an outcome emitted while nothing collects is dropped.
     */
    private val mutableDeleteState = MutableSharedFlow<DeleteCardUiState>()

    override val input: Input = this

    override fun clearDeleteCardState() {
        scope.launch {
            // Emitting Idle lets the screen treat the next deletion result as new.
            mutableDeleteState.emit(DeleteCardUiState.Idle)
        }
    }

    override fun deleteCreditCard(cardId: String) {
        scope.launch {
            deleteMyCreditCardUseCase.execute(cardId)
                .catch {
                    // A failed deletion becomes an Error carrying the handled error instead of
                    // ending the coroutine.
                    mutableDeleteState.emit(DeleteCardUiState.Error(it.handleError()))
                }
                .collect {
                    mutableDeleteState.emit(DeleteCardUiState.Success)
                }
        }
    }

    override fun eventLoginInitiate(entryPoint: String) {
        sendLoginInitiatedEventUseCase.execute(entryPoint).send()
        // The entry point is kept on the shared helper after the event is sent.
        AnalyticsEventHelper.loginInitiateEntryPoint = entryPoint
    }
    
    override val cardUiState: StateFlow<MyCardUiState> = mutableCardUiState
    
    override val deleteState: SharedFlow<DeleteCardUiState> = mutableDeleteState

    override fun getMyCreditCard() {
        scope.launch {
            // Guest mode is read on every call, so the same instance can switch between Guest and
            // loaded states.
            if (appPreference.isGuestMode) {
                mutableCardUiState.update { MyCardUiState.Guest }
            } else {
                // A failed request shows the empty state; onSuccess adds the base view model's handling
                getMyCreditCardUseCase.execute(Unit)
                    .catch {
                        mutableCardUiState.update {
                            MyCardUiState.Empty
                        }
                    }
                    .onSuccess { cards ->
                        if (cards.isNullOrEmpty()) {
                            mutableCardUiState.update {
                                MyCardUiState.Empty
                            }
                        } else {
                            mutableCardUiState.update {
                                MyCardUiState.Success(cards)
                            }
                        }
                    }
            }
        }
    }
}
