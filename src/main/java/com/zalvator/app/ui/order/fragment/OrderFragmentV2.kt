/*
 * Shows one order tab as a Compose screen driven by a view model that is built with that tab's
 * state. newInstance stores the tab in the arguments, orderState reads it lazily, and the view
 * model receives it when first used. Once the view exists, the fragment watches the UI state for
 * the no-cancel signal, mirrors loading onto the host activity and requests the first page.
 * reloadOrder repeats that request only while the fragment is started.
 */
package com.zalvator.app.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.R
import com.zalvator.app.compose.order.ChildMyOrderScreen
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseComposeFragment
import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog
import com.zalvator.app.ui.order.viewmodel.MyOrderUiState
import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModel
import com.zalvator.model.model.order.TabMyOrderState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderFragmentV2 : BaseComposeFragment(), MyOrderContract {

    /**
     * Created on first access, which reads orderState, so the arguments must already be set by
     * then.
     */
    private val viewModel by viewModel<MyOrderV2ViewModel> { parametersOf(orderState) }

    // Arguments.
    override val orderState: TabMyOrderState by lazy {
        // Falls back to OrderToShip when there are no arguments or no stored state.
        arguments?.getParcelable<TabMyOrderState>("EXTRA_MY_ORDER_STATE") ?: TabMyOrderState.OrderToShip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection pauses below STARTED and ends with the view's lifecycle, so the dialog is
        // never shown on a stopped view.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                if (it == MyOrderUiState.ShowNotAllowCancelOrder) {
                    showNotAllowCancelOrder()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            bindLoading(it)
        }
        // Requests orders each time the view is created, including when it is recreated after a
        // back-stack return.
        viewModel.input.fetchMyOrderPaging()
    }

    private fun bindLoading(isLoading: Boolean) {
        // Does nothing when the host is not a BaseActivity.
        if (isLoading) {
            (requireActivity() as? BaseActivity<*>)?.showLoadingView()
        } else {
            (requireActivity() as? BaseActivity<*>)?.dismissLoadingView()
        }
    }

    override fun reloadOrder() {
        // Skips the fetch while the fragment is below STARTED, and the caller is not told.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        viewModel.input.fetchMyOrderPaging()
    }

    private fun showNotAllowCancelOrder() {
        val dialog = CustomMyOrderDialog.newInstance(
            title = getString(R.string.my_order_dialog_cancel_otc_title),
            message = getString(R.string.my_order_dialog_cancel_otc_message),
            accept = getString(R.string.my_order_dialog_cancel_otc_confirm),
            type = CustomMyOrderDialog.TYPE_CANCEL
        )
        dialog.setupListener(object :
            CustomMyOrderDialog.CustomAlertDialogListener {
            override fun onAccept() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show(parentFragmentManager, CustomMyOrderDialog::class.java.name)
        // Clears the signal after the dialog is shown, so the state no longer asks for it.
        viewModel.input.resetUiState()
    }

    @Composable
    override fun SetContent() {
        ChildMyOrderScreen(vm = viewModel)
    }

    companion object {
        const val TAB_SELECTED = "TAB_SELECTED"

        fun newInstance(tabMyOrderState: TabMyOrderState): OrderFragmentV2 {
            return OrderFragmentV2().apply {
                arguments = bundleOf(
                    "EXTRA_MY_ORDER_STATE" to tabMyOrderState
                )
            }
        }
    }
}
