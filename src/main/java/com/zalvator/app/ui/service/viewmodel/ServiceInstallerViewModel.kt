/*
 * Declares what a service installer screen observes and calls. Actions go in through input, and
 * results, login prompts, failures and empty states come back as read-only LiveData that a
 * concrete subclass must supply.
 */
package com.zalvator.app.ui.service.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.service.model.ServiceProfessional
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.service.installer.PopularDetailModel
import com.zalvator.model.model.service.installer.ServiceHighlightModel
import com.zalvator.model.model.service.installer.ServicePopularModel

/**
 * Passes the analytics use case straight to BaseViewModel and adds no state of its own.
 */
abstract class ServiceInstallerViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val openService: LiveData<String>
    abstract val servicePopular: LiveData<ServicePopularModel>
    abstract val serviceHighlight: LiveData<List<ServiceHighlightModel>>
    abstract val serviceProfessional: LiveData<List<ServiceProfessional>>
    abstract val requiresLogin: LiveData<PopularDetailModel>
    abstract val requiresLoginViewMore: LiveData<String>
    /**
     * These Unit streams carry no data, so each emission is itself the signal.
     */
    abstract val onFailure: LiveData<Unit>
    abstract val onEmptyState: LiveData<Unit>
}
