/*
 * Loads the saved credit cards and deletes one by id. Each request runs in viewModelScope and
 * publishes through private MutableLiveData, exposed as read-only LiveData. A successful delete
 * also reloads the list, and failed calls post nothing.
 */
package com.zalvator.app.ui.profile.payment.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvator.domain.usecase.payment.DeleteMyCreditCardUseCase
import com.zalvator.domain.usecase.payment.GetMyCreditCardUseCase
import com.zalvator.model.model.payment.CreditCardModel

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ProfilePaymentViewModelImpl(
        private val getMyCreditCardUseCase: GetMyCreditCardUseCase,
        private val deleteMyCreditCardUseCase: DeleteMyCreditCardUseCase

) : ProfilePaymentViewModel(), ProfilePaymentViewModel.Input {
    private val deleteStatusData = MutableLiveData<Boolean>()
    private val myCardList = MutableLiveData<List<CreditCardModel>>()

    override val deleteStatus: LiveData<Boolean>
        get() = deleteStatusData

    override val myCard: LiveData<List<CreditCardModel>>
        get() = myCardList

    /**
     * The view model is its own Input, so input returns this same object.
     */
    override val input: Input
        get() {
            return this
        }

    override fun deleteCreditCard(cardId: String) {
        viewModelScope.launch {
            deleteMyCreditCardUseCase.execute(cardId)
                    .onSuccess {
                        // The reload starts its own coroutine, so the new list and the delete
                        // status arrive independently.
                        getMyCreditCard()
                        // Only a status of exactly "SUCCESS" posts true; any other status, or a
                        // null result, posts false.
                        deleteStatusData.postValue(it?.status=="SUCCESS")
                    }
        }
    }

    override fun getMyCreditCard() {
        viewModelScope.launch {
            getMyCreditCardUseCase.execute(Unit)
                    .onSuccess {
                        myCardList.postValue(it)
                    }
        }
    }
}
