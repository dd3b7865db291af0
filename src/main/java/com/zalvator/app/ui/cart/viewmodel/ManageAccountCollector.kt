/*
 * Reloads the profile addresses after a manage-account result that reports success; other results
 * are ignored.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.profile.account.ManageAccountModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used for [ManageAccountModel].
 */
class ManageAccountCollector(
    private val impl: MyCartV2ViewModelImpl,
) : FlowCollector<ManageAccountModel> {
    override suspend fun emit(value: ManageAccountModel) {
        val response = value
        // Both checks must pass: a SUCCESS status that still carries an error code does not
        // trigger the reload.
        if (response.status == "SUCCESS" &&
            response.errorCode == null
        ) {
            impl.getProfileAddress()
        }
    }
}
