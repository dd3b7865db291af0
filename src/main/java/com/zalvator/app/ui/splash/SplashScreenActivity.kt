/*
 * Shows the launch screen, logs a one-time analytics event keyed to a stored version code, and
 * starts profile loading and feature-flag setup through the view model. The Lottie animation
 * drives the rest: its start triggers a guest login check, and its end opens the main screen and
 * closes this one.
 */
package com.zalvator.app.ui.splash

import android.animation.Animator
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvator.app.databinding.ActivitySplashScreenBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.splash.viewmodel.SplashScreenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenActivity : BaseActivity<ActivitySplashScreenBinding>() {

    private val viewModel: SplashScreenViewModel by viewModel()

    override fun getViewBinding(): ActivitySplashScreenBinding {
        return ActivitySplashScreenBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<SplashScreenViewModel> = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        val oldVersionCode = 5367
        val appVersion = "4.21.0"
        // Log the first open only once for this app version
        if (preference.latestVersionCode < oldVersionCode) {
            FirebaseAnalytics.getInstance(this)
                .logEvent(
                    "splash_first_open",
                    bundleOf("app_version" to appVersion)
                )
            // Storing the threshold makes the check above false on later launches, so a user whose
            // stored code was lower gets the event only once.
            preference.latestVersionCode = oldVersionCode
        }
        viewModel.input.initGrowthBook()
        viewModel.input.fetchProfile()
        binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewModel.input.loginAsGuestIfNeed()
            }

            override fun onAnimationEnd(animation: Animator) {
                navigateToMain()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * finish removes the splash from the back stack, so Back from the main screen does not return
     * here.
     */
    private fun navigateToMain() {
        routable.toMain(this)
        finish()
    }
}
