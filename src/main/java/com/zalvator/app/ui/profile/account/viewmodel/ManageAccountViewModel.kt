/*
 * Abstract contract for the account-management screen. Callers trigger work through input and
 * observe results on three LiveData streams, one per action, each carrying a ManageAccountModel.
 */
package com.zalvator.app.ui.profile.account.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.profile.account.ManageAccountModel

abstract class ManageAccountViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val deletableAccount: LiveData<ManageAccountModel>

    abstract val requestDeleteAccount: LiveData<ManageAccountModel>

    abstract val retainAccount: LiveData<ManageAccountModel>
}
