/*
 * Base for questionnaire step fragments; each subclass defines what skip() does for its step.
 */
package com.zalvator.app.ui.questionnaire.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.zalvator.app.ui.base.BaseFragment

@StabilityInferred(parameters = 0)
abstract class BaseQuizFragment<B : ViewBinding> : BaseFragment<B>() {
    abstract fun skip()
}
