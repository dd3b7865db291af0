/*
 * Distinguishes onboarding that shows a splash screen from onboarding that skips it.
 */
package com.zalvator.model.model.questionnaire.onboard

enum class OnboardStyle {
    SPLASH,
    NO_SPLASH
}
