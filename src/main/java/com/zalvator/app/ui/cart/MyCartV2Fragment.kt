/*
 * Shows the same cart screen inside a fragment, with the view model taken from the host activity's
 * scope. The cart state can therefore be shared with the activity and its other fragments.
 * SetContent tags the analytics entry point and hands the screen a remembered ScreenCallback.
 * onViewCreated registers four result launchers with their own handlers.
 */
package com.zalvator.app.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.callbacks.CartResultHandler
import app.cart.callbacks.CouponResultCallback
import app.callbacks3.EventAdapter
import app.callbacks3.MultiEventHandler
import app.dispatch.ScreenCallback
import com.zalvator.app.ui.base.BaseComposeFragment
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MyCartV2Fragment : BaseComposeFragment() {
    companion object {
        fun getInstance(): MyCartV2Fragment = MyCartV2Fragment()
    }

    /**
     * activityViewModel resolves the instance owned by the hosting activity, not by this fragment.
     */
    val viewModel: MyCartV2ViewModel by activityViewModel()

    /**
     * Registered in onViewCreated, which comes before the fragment is started, as AndroidX
     * requires for registerForActivityResult.
     */
    lateinit var resultCouponLauncher: ActivityResultLauncher<Intent>
    lateinit var resultCheckoutLoginLauncher: ActivityResultLauncher<Intent>
    lateinit var resultWishlistLoginLauncher: ActivityResultLauncher<Intent>
    lateinit var resultCheckoutLauncher: ActivityResultLauncher<Intent>
    @Composable
    override fun SetContent() {
        // This is a write to a shared static field and runs again on every recomposition of
        // SetContent.
        AnalyticsEventHelper.eventEntryPoint = AnalyticsEventHelper.eventEntryPoint.toDefaultValue("My Cart Tab")
        Box(
            modifier = Modifier.systemBarsPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The screen is given the activity, not the fragment. The flag is false here, where
            // the activity passes true.
            MyCartV2Screen(
                requireActivity(), false, viewModel,
                remember(this@MyCartV2Fragment) { ScreenCallback(this@MyCartV2Fragment, 1) }
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        resultCouponLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                CouponResultCallback(this)
            )
        resultCheckoutLoginLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                EventAdapter(this)
            )
        resultWishlistLoginLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                MultiEventHandler(this)
            )
        resultCheckoutLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                CartResultHandler(this)
            )
    }
}
