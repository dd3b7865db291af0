/*
 * Hosts the authentication navigation graph and sets it up from the launching intent. The quiz
 * flag goes into the auth view model. When both a phone number and an OTP model arrive, the graph
 * is re-inflated to start at the OTP screen and those values are preloaded into the view model
 * input. The companion start functions are the entry points that fill these extras. A destination
 * listener is attached only while the activity is resumed, and back-navigation events from the
 * style view model are routed to a UI callback.
 */
package com.zalvator.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthNavDestinationListener
import app.dispatch.MiscUiCallback
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityAuthBinding
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.auth.OtpModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : BaseActivity<ActivityAuthBinding>() {
  private var navController: NavController? = null
  internal val authViewModel: AuthViewModel by viewModel()
  private val myStyleViewModel: MyStyleViewModel by viewModel()
  private val destinationListener by lazy { AuthNavDestinationListener(this) }

  override fun getViewModels(): MutableList<BaseViewModel>? = null

  override fun getViewBinding(): ActivityAuthBinding {
    return ActivityAuthBinding.inflate(layoutInflater)
  }

  override fun initView() {
    super.initView()

    // Defaults to true, so launches through the phone and OTP start function, which never sets
    // this extra, count as quiz.
    val isQuiz = intent.getBooleanExtra(IS_QUIZ, true)

    authViewModel.isQuiz = isQuiz

    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.layout_fragment_container) as NavHostFragment
    navController = navHostFragment.navController

    val phoneNumber = intent.getStringExtra(PHONE_NUMBER)
    if (phoneNumber != null) {
      // Both extras are needed: a phone number without an OTP model keeps the default start
      // destination and saves nothing to the view model.
      intent.extras?.getParcelableCompat(OTP_MODEL, OtpModel::class.java)?.let { otpModel ->
        val navController = navController
        if (navController != null) {
          val inflater = navController.navInflater
          val graph = inflater.inflate(R.navigation.navigation_auth)
          // The start destination must be set before the graph is assigned, because assigning a
          // graph to the NavController navigates to its start destination.
          graph.setStartDestination(R.id.otpFragment)
          navController.graph = graph
        }
        authViewModel.input.savePhone(phoneNumber)
        authViewModel.input.setGetOtp(otpModel)
      }
    }

    setupToolbar(backButton = true)
    clearUsersCredential()
  }

  override fun initObserver() {
    super.initObserver()

    myStyleViewModel.eventNavigateBack.observe(this, MiscUiCallback(this, 1))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.includeToolbar.ivToolbarBack.handleVisualOverlaps()
    binding.layoutFragmentContainer.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
  }

  override fun onPause() {
    // Paired with the registration in onResume, so the listener only hears destination changes
    // while the activity is in the foreground.
    navController?.removeOnDestinationChangedListener(destinationListener)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    navController?.addOnDestinationChangedListener(destinationListener)
  }

  companion object {
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val OTP_MODEL = "OTP_MODEL"
    const val IS_QUIZ = "IS_QUIZ"
    const val IS_HIDE_BACK_BUTTON = "IS_HIDE_BACK_BUTTON"
    const val MERGE_CART_FAILURE_MESSAGE = "MERGE_CART_FAILURE_MESSAGE"

    fun start(activity: Activity, phoneNumber: String? = null, otpModel: OtpModel? = null) {
      Intent(activity, AuthActivity::class.java).apply {
        putExtra(PHONE_NUMBER, phoneNumber)
        putExtra(OTP_MODEL, otpModel)
        activity.startActivity(this)
      }
    }

    fun start(
      activity: Activity,
      newTask: Boolean,
      isQuiz: Boolean = true,
      launcher: ActivityResultLauncher<Intent>? = null,
      isHideBackButton: Boolean = false,
    ) {
      Intent(activity, AuthActivity::class.java).apply {
        putExtra(IS_QUIZ, isQuiz)
        putExtra(IS_HIDE_BACK_BUTTON, isHideBackButton)

        if (newTask) {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // When a launcher is given, the result comes back through it and startActivity is skipped;
        // launch returns Unit, so the elvis branch runs only for a null launcher.
        launcher?.launch(this) ?: activity.startActivity(this)
      }
    }
  }
}
