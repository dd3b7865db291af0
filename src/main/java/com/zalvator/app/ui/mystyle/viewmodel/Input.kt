/*
 * Declares the calls a screen makes into the style view model: submitting quiz, birth date and
 * profile data, identifying a style, loading and timer control, event reporting, and requests for
 * the user name, user info and current style model.
 */
package com.zalvator.app.ui.mystyle.viewmodel

import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.model.model.mystyle.MyStyleModel

interface Input {
    fun fetchMyStyleAndNavigateBackResult()
    fun triggerLoading(isLoading: Boolean)
    fun submitDateOfBirth(dateOfBirth: String)
    fun submitSelectQuiz(mySelectedStyle: MyStyleRequest)
    fun submitProfileNameImage(username: String?, profileImageBase64: String?)
    fun identifyStyle(userId: String)
    fun eventQuizResultShared()
    fun eventOnboardCompleted(style: String?)
    fun eventResultPageViewed(previousStyle: List<String>?)
    fun getUserName(): String?
    val myStyleValue: MyStyleModel?
    fun getUserInfo()
    fun getMyStyle()
    fun resumeTimer()
    fun pauseTimer()
}
