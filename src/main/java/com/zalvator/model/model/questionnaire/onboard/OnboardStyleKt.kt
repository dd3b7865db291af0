/*
 * Only "no-splash-screen" yields NO_SPLASH, while null or any other string yields SPLASH.
 */
package com.zalvator.model.model.questionnaire.onboard

fun String?.getOnBoardStyle(): OnboardStyle {
    return when(this) {
        "no-splash-screen" -> OnboardStyle.NO_SPLASH
        else -> OnboardStyle.SPLASH
    }
}
