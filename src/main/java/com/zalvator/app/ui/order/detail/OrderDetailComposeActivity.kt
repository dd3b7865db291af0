/*
 * Hosts the order detail screen in a Compose NavHost. The caller passes a start route and an order
 * number as intent extras. The order number becomes the Koin parameter of the view model, and the
 * route is both the NavHost start destination and the first navigation target. onCreate sets the
 * content, then observes the view model's loading flag, UI state and one-off UI events. These
 * drive the base activity's loading indicator and the not-allow-cancel dialog, after which the
 * event is reset in the view model.
 */
package com.zalvator.app.ui.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.callbacks8.PaymentNavGraphBuilder
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiEvent
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderDetailComposeActivity : BaseComposeActivity() {
    /**
     * The order number is read from the intent lazily, when the view model is first accessed; a
     * missing extra goes through toDefaultValue before being passed as the view model's parameter.
     */
    val viewModel by viewModel<OrderDetailViewModel>(parameters = {
        parametersOf(intent.getStringExtra(ORDER_NO).toDefaultValue())
    })
    companion object {
        const val ROUTE = "ROUTE"
        const val ORDER_NO = "ORDER_NO"
        // Launches through the caller's ActivityResultLauncher, so the caller receives whatever
        // result this activity sets; onCreate and the view model read both extras back.
        fun start(context: Context, route: String, orderNo: String, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, OrderDetailComposeActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        ROUTE to route,
                        ORDER_NO to orderNo
                    )
                )
            }
            launcher.launch(intent)
        }
    }

    /**
     * The composition locals let destinations reach this activity and its routable. The default
     * actions are remembered per controller, so a new controller gets new actions.
     */
    @Composable
    fun OrderDetailNavGraph(
        modifier: Modifier = Modifier,
        controller: NavHostController = rememberNavController(),
        startDestination: String,
        actions: OrderDetailNavigationActions = remember(controller) {
            OrderDetailNavigationActions(controller)
        },
    ) {
        CompositionLocalProvider(
            localActivity provides this,
            localAppRoutable provides routable,
        ) {
            NavHost(
                navController = controller,
                startDestination = startDestination,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                    .systemBarsPadding(),
                builder = { PaymentNavGraphBuilder(this@OrderDetailComposeActivity, actions, controller, 0).invoke(this) },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            // The same route string is used as the start destination and as the navigate target
            // below.
            val startDestination = intent.getStringExtra(ROUTE).toDefaultValue()
            OrderDetailNavGraph(
                controller = controller,
                startDestination = startDestination
            )
            // Remembered per controller, so recompositions reuse one lambda; graph.id is read only
            // when navigate applies the options, after NavHost has set the graph.
            val navOptions: NavOptionsBuilder.() -> Unit = remember(controller) {
                { popUpTo(controller.graph.id) { inclusive = true } }
            }
            // Called once, on first creation only, so a recreated activity keeps the back stack it
            // saved; popping up to and including the graph root keeps a single start entry instead
            // of stacking copies of the same route.
            if (savedInstanceState == null) {
                // Keying remember on controller makes navigate run once per controller instead of
                // on every recomposition.
                remember(controller) { controller.navigate(startDestination, navOptions) }
            }
        }

        viewModel.isLoading.observe(this) {
            bindShowLoading(it)
        }

        // flowWithLifecycle stops collecting when the activity drops below STARTED and restarts
        // collecting when it is started again.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { reduce(it) }
            .launchIn(lifecycleScope)

        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { trigger(it) }
            .launchIn(lifecycleScope)
    }

    private fun bindShowLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Any state other than Loading hides the indicator. Both isLoading and uiState drive the same
     * indicator, so whichever emits last decides whether it is shown.
     */
    private fun reduce(uiState: OrderDetailUiState) {
        when (uiState) {
            OrderDetailUiState.Loading -> showLoading()
            else -> hideLoading()
        }
    }

    /**
     * Only ShowNotAllowCancelOrder is handled here; any other event is ignored by this activity.
     */
    private fun trigger(uiEvent: OrderDetailUiEvent) {
        when (uiEvent) {
            OrderDetailUiEvent.ShowNotAllowCancelOrder -> showNotAllowCancelOrder()
            else -> {}
        }
    }

    private fun showNotAllowCancelOrder() {
        // Title, message and confirm text come from string resources, with TYPE_CANCEL as the
        // dialog type.
        val dialog = CustomMyOrderDialog.newInstance(
            getString(R.string.my_order_dialog_title),
            getString(R.string.my_order_dialog_message),
            getString(R.string.my_order_dialog_confirm),
            type = CustomMyOrderDialog.TYPE_CANCEL,
        )
        // The listener is given this same dialog instance so that either button dismisses it.
        dialog.setupListener(NotAllowCancelDialogListener(dialog))
        // The class name serves as the fragment tag.
        dialog.show(supportFragmentManager, CustomMyOrderDialog::class.java.name)
        // The reset runs right after show, so the event is cleared before the user responds to the
        // dialog.
        viewModel.input.resetUiEvent()
    }

}
