/*
 * Abstract contract for the style screens. Subclasses supply the Input implementation plus
 * read-only LiveData for the profile, style model, user name, quiz loading, progress and a
 * back-navigation event, along with a result delay duration.
 */
package com.zalvator.app.ui.mystyle.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.model.model.profile.ProfileModel

abstract class MyStyleViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val profile: LiveData<ProfileModel?>

    abstract val myStyleModel: LiveData<MyStyleModel?>

    abstract val resultDelayDuration: Long

    abstract val username: LiveData<String?>

    abstract val quizLoading: LiveData<Boolean>

    abstract val eventNavigateBack: LiveData<Unit>

    abstract val loadingProgress: LiveData<Long>
}
