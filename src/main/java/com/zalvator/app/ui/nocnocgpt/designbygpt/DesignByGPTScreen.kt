/*
 * A screen with no layout of its own that either sends the user to authentication or opens a URL
 * in an in-app web view, based on the view model's UI state. The auth result comes back through a
 * launcher: success asks the view model for the URL, and any other result closes the activity.
 */
package com.zalvator.app.ui.nocnocgpt.designbygpt

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.zalvator.app.ui.nocnocgpt.designbygpt.viewmodel.DesignByGPTViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.compose.koinViewModel

@Composable
fun DesignByGPTScreen(
    model: DesignByGPTViewModel = koinViewModel(),
) {
    val activity = localActivity.current
    val routable = localAppRoutable.current

    // Remembered across recompositions so that the same launcher is passed to the auth route.
    val authResultLauncher= rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                model.input.getZalvaTorGPTUrl()
            } else {
                activity.finish()
            }
        }
    )

    val uiState = model.uiState.collectAsState()

    if (uiState.value.requiredAuth == true) {
        LaunchedEffect(Unit) {
            routable.toAuth(activity, false, authResultLauncher)
        }
    } else {
        if (uiState.value.nnGPTUrl.toDefaultValue().isNotEmpty()) {
            val nnGPTUrl = uiState.value.nnGPTUrl.toDefaultValue()
            // Keyed on Unit, so it runs once while this branch stays composed; the activity
            // finishes right after the web view is opened.
            LaunchedEffect(Unit) {
                routable.toInAppWebView(activity, nnGPTUrl, true)
                activity.finish()
            }
        }
    }
}
