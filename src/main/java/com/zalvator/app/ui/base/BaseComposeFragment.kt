/*
 * Base fragment whose view is a ComposeView that renders the subclass's SetContent inside
 * providers for the host activity and the injected router.
 */
package com.zalvator.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.routable.AppRoutable
import org.koin.android.ext.android.inject

abstract class BaseComposeFragment : Fragment() {

    val routable: AppRoutable by inject()

    @Composable
    abstract fun SetContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            // Composables below read the activity and router from localActivity and
            // localAppRoutable instead of taking them as parameters; requireActivity throws if the
            // fragment is detached when this composes.
            CompositionLocalProvider(
                localActivity provides requireActivity(),
                localAppRoutable provides routable,
            ) {
                SetContent()
            }
        }
    }
}
