/*
 * Runs the affiliate flow as a Compose navigation host whose destinations share three
 * Koin-injected view models. Screen events come back into the activity's two handler methods,
 * which navigate, show errors or close the flow. Callers open it through the companion start
 * method, which packs the route, status, deep-link flag and entry point into intent extras. On
 * first creation onCreate swaps the start destination for the requested route. A login started
 * from the landing screen reports back through authLauncher.
 */
package com.zalvator.app.ui.affiliate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.app.util.extensions.openToExternalBrowser
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AffiliateActivity : BaseComposeActivity() {
    /**
     * Activity-scoped instances, passed as-is into the graph builder so every destination reads
     * and writes the same state.
     */
    val affiliateLandingViewModel: AffiliateLandingViewModel by viewModel()
    val affiliateRegistrationViewModel: AffiliateRegistrationViewModel by viewModel()
    val affiliateAgentRegistrationViewModel: AffiliateAgentRegistrationViewModel by viewModel()

    /**
     * Registered as a property initializer so it exists before the activity starts; results other
     * than RESULT_OK, such as a cancelled login, match no branch and are ignored.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == RESULT_OK -> {
                    affiliateRegistrationViewModel.notifyRegistrationSuccess()
                    // A successful login refreshes the affiliate and consent status.
                    affiliateLandingViewModel.input.getAffiliateUserStatusAndConsentStatus()
                }
            }
        }

    /**
     * Takes navActions as a parameter because the NavHostController only exists inside
     * composition; BackClick defers to the dispatcher, so it pops the nav stack before finishing
     * the activity.
     */
    fun handleAffiliateLandingAction(
        navActions: AffiliateNavigationActions,
        action: AffiliateLandingAction
    ) {
        when (action) {
            is AffiliateLandingAction.BackClick -> onBackPressedDispatcher.onBackPressed()
            is AffiliateLandingAction.LoginClick -> routable.toAuth(this, false, authLauncher)
            is AffiliateLandingAction.ConsentAcceptedClick -> {
                // Agents get their own registration flow
                if (affiliateLandingViewModel.affiliateUserType?.uppercase() == "AGENT") {
                    // The match ignores case, so "agent" or "Agent" also lands here; a null user
                    // type makes the comparison false and goes to the affiliate registration
                    // screen.
                    navActions.navigateToAgentRegistration()
                } else {
                    navActions.navigateToAffiliateRegistration()
                }
            }
            is AffiliateLandingAction.NavigateToDashboard -> {
                // The result is set before finish so a caller that launched with a launcher
                // receives RESULT_OK; the web view is then started from this still-valid activity
                // context.
                setResult(RESULT_OK)
                finish()
                routable.toInAppWebView(this, action.websiteUrl, true)
            }
            is AffiliateLandingAction.InsideWebviewClick -> openToExternalBrowser(action.uri)
        }
    }

    /**
     * Mirrors the landing handler for the registration screen, adding a negative snackbar for
     * error messages.
     */
    fun handleAffiliateRegistrationAction(action: AffiliateRegistrationAction) {
        when (action) {
            is AffiliateRegistrationAction.BackClick -> onBackPressedDispatcher.onBackPressed()
            is AffiliateRegistrationAction.ShowSnackbarError -> snackbarNegative(action.errorMsg)
            is AffiliateRegistrationAction.NavigateToDashboard -> {
                setResult(RESULT_OK)
                finish()
                routable.toInAppWebView(this, action.websiteUrl, true)
            }
        }
    }

    /**
     * The navActions default is remembered against navController, so a new wrapper is built only
     * when the controller instance changes.
     */
    @Composable
    fun AffiliateNavGraph(
        navController: NavHostController = rememberNavController(),
        startDestination: String = "affiliate/landing",
        navActions: AffiliateNavigationActions = remember(navController) {
            AffiliateNavigationActions(navController)
        },
    ) {
        // Exposes this activity and its routable to every destination through composition locals.
        CompositionLocalProvider(
            LocalActivity provides this,
            LocalAppRoutable provides routable
        ) {
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = Modifier
                    .fillMaxSize(1f)
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                    .systemBarsPadding(),
                builder = remember<NavGraphBuilder.() -> Unit>(this, navActions) {
                    {
                        // The builder lambda is remembered against the activity and navActions, so
                        // the graph is not rebuilt on ordinary recompositions.
                        appNavGraphBuilder(
                            navActions = navActions,
                            landingViewModel = affiliateLandingViewModel,
                            registrationViewModel = affiliateRegistrationViewModel,
                            agentRegistrationViewModel = affiliateAgentRegistrationViewModel,
                            onLandingAction = { action -> handleAffiliateLandingAction(navActions, action) },
                            onRegistrationAction = { action -> handleAffiliateRegistrationAction(action) }
                        )
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Created here rather than inside AffiliateNavGraph so the LaunchedEffect below can
            // navigate the same controller the NavHost uses.
            val navController = rememberNavController()
            AppTheme {
                AffiliateNavGraph(navController = navController)
            }
            // Reads the ROUTE extra only on first creation, and navigates once rather than on
            // every recomposition of the root content; popUpTo the start destination with
            // inclusive = true keeps the back stack from growing, leaving only the requested route.
            if (savedInstanceState == null) {
                LaunchedEffect(Unit) {
                    // With no ROUTE extra nothing happens and the landing start destination stays
                    // shown.
                    intent.getStringExtra(ROUTE)?.let { route: String ->
                        navController.navigate(route) {
                            popUpTo(navController.graph.startDestinationId) { inclusive = true }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // args
        const val ENTRY_POINT = "ENTRY_POINT"
        /**
         * Holds a nav route string; it must match a destination registered by appNavGraphBuilder,
         * or navigate will fail.
         */
        const val ROUTE = "ROUTE"
        const val AFFILIATE_STATUS_ARGS = "AFFILIATE_STATUS_ARGS"
        const val IS_FROM_DEEPLINK = "IS_FROM_DEEPLINK" // Check if user comes from deeplink


        /**
         * Passing a launcher lets the caller receive the RESULT_OK set on dashboard navigation;
         * without one the activity starts with no result delivered.
         */
        fun start(
            activity: Activity,
            route: String,
            affiliateStatus: AffiliateStatusModel?,
            isFromDeepLink: Boolean?,
            entryPoint: String,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, AffiliateActivity::class.java).apply {
                putExtra(ROUTE, route)
                putExtra(AFFILIATE_STATUS_ARGS, affiliateStatus)
                putExtra(IS_FROM_DEEPLINK, isFromDeepLink)
                putExtra(ENTRY_POINT, entryPoint)
            }
            // launch returns Unit when the launcher is present, so the elvis branch runs only when
            // launcher is null.
            launcher?.launch(intent) ?: run {
                 activity.startActivity(intent)
            }
        }
    }
}
