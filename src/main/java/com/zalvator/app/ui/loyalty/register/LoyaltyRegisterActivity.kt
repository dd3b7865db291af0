/*
 * Runs the loyalty registration flow as pages in a ViewPager2 whose pages are built from the view
 * model's registration steps. observeViewModel starts the step observation and attaches observers
 * for the current step, step number, terms sheet and loading state. setupViews creates pages only
 * for the PROFILE step, shows the step total, and wires the skip and back buttons. Several calls
 * cast the view model to LoyaltyRegisterViewModelImpl, so any other implementation would throw
 * ClassCastException.
 */
package com.zalvator.app.ui.loyalty.register

import am.BaseActivity
import android.view.View
import androidx.lifecycle.Observer
import com.zalvator.model.R
import fk.AppNavigator
import hk.StepPagerAdapter
import nr.RegisterActivityLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import pr.RegistrationStep
import qr.RegisterProfileFragment
import ur.LoyaltyRegisterViewModel
import ur.LoyaltyRegisterViewModelImpl
import xd0.setSafeClickListener
import xk.ActivityLoyaltyRegisterBinding

class LoyaltyRegisterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STEP_INDEX = 0
    }

    /**
     * Resolved by Koin on the first getRegisterViewModel call.
     */
    private val registerViewModel = viewModel<LoyaltyRegisterViewModel>()
    /**
     * Lazy, so supportFragmentManager and lifecycle are read on first use, not while the activity
     * is being constructed.
     */
    private val stepPagerAdapter = lazy {
        StepPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Step observation starts here, before the observers below are attached.
     */
    override fun observeViewModel() {
        (getRegisterViewModel() as LoyaltyRegisterViewModelImpl).observeRegistrationSteps()
        (getRegisterViewModel() as LoyaltyRegisterViewModelImpl)
            .currentStep.observe(this, Observer(RegisterActivityLambda(this, 0)))
        (getRegisterViewModel() as LoyaltyRegisterViewModelImpl)
            .currentStepNum.observe(this, Observer(RegisterActivityLambda(this, 1)))
        getRegisterViewModel().showTncBottomSheet
            .observe(this, Observer(RegisterActivityLambda(this, 2)))
        getRegisterViewModel().isAnyActionLoading
            .observe(this, Observer(RegisterActivityLambda(this, 3)))
    }

    override fun setupViews() {
        super.setupViews()
        val registerBinding = binding as ActivityLoyaltyRegisterBinding

        getStepPagerAdapter().apply {
            // Only the profile step currently has a page
            val registrationSteps = (getRegisterViewModel() as LoyaltyRegisterViewModelImpl)
                .registrationSteps.mapNotNull {
                    // mapNotNull drops every step without a page; for example, steps PROFILE and
                    // one other give a single page.
                    if (it == RegistrationStep.PROFILE) RegisterProfileFragment() else null
                }
            updateList(registrationSteps)
        }

        // Takes the page count after updateList has run, so it must follow the adapter setup; a
        // single profile page puts "1" into the string.
        registerBinding.tvStepTotal.text = getString(R.string.questionnaire_step_total).format(
            getStepPagerAdapter().fragmentList.size.toString()
        )

        registerBinding.vpRegister.apply {
            adapter = getStepPagerAdapter()
            a(androidx.viewpager2.adapter.c_2(this@LoyaltyRegisterActivity, 5))
        }

        registerBinding.btnSkip.setSafeClickListener(RegisterActivityLambda(this, 5))
        // The progress row and indicator are hidden for this flow.
        registerBinding.layoutStepProgress.visibility = View.GONE
        registerBinding.viewIndicator.visibility = View.GONE
        registerBinding.btnBack.setSafeClickListener(RegisterActivityLambda(this, 4))
    }

    override fun getStepFragments() = emptyList<Nothing>()

    fun getStepPagerAdapter(): StepPagerAdapter = stepPagerAdapter.value

    fun getRegisterViewModel(): LoyaltyRegisterViewModel = registerViewModel.value

    /**
     * super.onBackPressed is not called, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        if ((getRegisterViewModel() as LoyaltyRegisterViewModelImpl)
            .currentStep.value == RegistrationStep.PROFILE) {
                (navigator as AppNavigator).navigateBack(this)
                // At the PROFILE step, navigation goes back and then this activity is closed; at
                // any other step, the flow moves to the previous step instead.
                finish()
            } else {
                (getRegisterViewModel() as LoyaltyRegisterViewModelImpl).goToPrev()
            }
    }

    override fun inflateBinding() = ActivityLoyaltyRegisterBinding.inflate(layoutInflater)

}
