/*
 * Reads the current link-generation state once per collect call and, only on success, routes the
 * generated URL to one of two callbacks.
 */
package com.zalvator.app.ui.product.affiliate

import androidx.compose.runtime.State

import com.zalvator.app.ui.product.detail.viewmodel.GenerateAFFUiState
import com.zalvator.extension.toDefaultValue

class ShareLinkActionCollector(
    private val linkState: State<GenerateAFFUiState>,
    private val shareKey: String,
    private val onShareAction: (String, String) -> Unit,
    private val onOtherAction: (String) -> Unit
) {

    suspend fun collect() {

        when (val state = linkState.value) {

            is GenerateAFFUiState.GenerateAFFLinkSuccess -> {

                // Only the exact action ON_CLICK sends shareKey and the URL to onShareAction. Any
                // other action passes just the URL to onOtherAction.
                if (state.action == "ON_CLICK") {

                    onShareAction(shareKey, state.url.toDefaultValue())

                } else {

                    onOtherAction(state.url.toDefaultValue())

                }

            }

            else -> Unit
        }
    }
}
