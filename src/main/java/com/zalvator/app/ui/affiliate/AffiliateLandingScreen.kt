/*
 * Renders the affiliate landing flow from three view-model streams. The landing state either
 * navigates to the dashboard or shows a web page with a bottom button. The consent-status and
 * consent-document states then chain the registration steps. Pressing the button as a non-guest
 * requests the consent status. An accepted status reports ConsentAcceptedClick, while a
 * not-accepted one requests the consent document. A loaded document opens a full-screen dialog
 * whose accept button unlocks only after the user scrolls to the end, then calls acceptConsent.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.BottomBarButton
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateConsentDocumentUiState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateConsentStatusUiState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingUiState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.affiliate.ConsentDocumentModel

@Composable
fun AffiliateLandingScreen(
    viewModel: AffiliateLandingViewModel,
    onAction: (AffiliateLandingAction) -> Unit = {},
) {
    // Placed directly in the composable body rather than in an effect, so this request is made
    // each time this function composes, before the states below are read.
    viewModel.input.getAffiliateLandingUrl()

    val affiliateLandingUiStateFlow = viewModel.affiliateLandingUiState.collectAsState()
    // Starting at Loading makes both the effect and the dialog branch below fall through to else
    // until the flows emit a real value.
    val affiliateConsentStatusState = viewModel.affiliateConsentStatusUiState.collectAsState(
        initial = AffiliateConsentStatusUiState.Loading,
    )
    val affiliateConsentDocumentUiState = viewModel.affiliateConsentDocumentUiState.collectAsState(
        initial = AffiliateConsentDocumentUiState.Loading,
    )

    // Only AffiliateMemberExist and Success draw or trigger anything; any other landing state
    // leaves the screen empty.
    when (val uiState = affiliateLandingUiStateFlow.value) {
        is AffiliateLandingUiState.AffiliateMemberExist -> {
            // Run as an effect keyed on the state, so the navigation action fires once while this
            // state holds.
            LaunchedEffect(uiState) {
                onAction(AffiliateLandingAction.NavigateToDashboard(uiState.homeWebsite))
            }
        }
        is AffiliateLandingUiState.Success -> {
            // A null affiliateStatusArgs or a non-agent status both fall to the refer-and-earn
            // title.
            val title = if (viewModel.affiliateStatusArgs?.isAgent() == true) {
                stringResource(id = R.string.affiliate_agent_registration_title)
            } else {
                stringResource(id = R.string.affiliate_refer_and_earn_program_title)
            }
            AppBarScreen(
                title = title,
                onBackClick = {
                    onAction(AffiliateLandingAction.BackClick)
                },
                bottomBar = {
                    BottomBarButton(
                        labelRes = if (uiState.isGuestMode) {
                            // Guest mode changes both the label and the click behaviour: guests
                            // are sent to login, everyone else starts the consent check.
                            R.string.common_login_and_create_account
                        } else {
                            R.string.loyalty_registration_button
                        },
                        onButtonClicked = {
                            if (uiState.isGuestMode) {
                                onAction(AffiliateLandingAction.LoginClick)
                            } else {
                                // The answer comes back through affiliateConsentStatusUiState and
                                // is handled by the keyed effect further down.
                                viewModel.input.getConsentStatus()
                            }
                        },
                        selected = true,
                    )
                },
                content = {
                    Column(
                        modifier = Modifier.padding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val webState = rememberWebViewState(url = uiState.url)
                        // Link clicks inside the page go through this client, which passes http
                        // links without an affiliate segment to onAction instead of loading them.
                        val webClient = AffiliateWebViewClient(onAction)
                        WebView(
                            client = webClient,
                            state = webState,
                            captureBackPresses = true,
                            onCreated = { webView ->
                                with(webView.settings) {
                                    // JavaScript is on for the page; wide viewport with overview
                                    // mode fits it to the screen width, and pinch zoom works
                                    // without on-screen zoom buttons.
                                    javaScriptEnabled = true
                                    useWideViewPort = true
                                    loadWithOverviewMode = true
                                    builtInZoomControls = true
                                    displayZoomControls = false
                                }
                            },
                        )
                    }
                },
            )
        }
        else -> Unit
    }

    // Keyed on the status value, so the branch runs once per distinct status. Accepted reports the
    // click outward. NoAccepted fetches the document, whose Success state then opens the dialog
    // below.
    LaunchedEffect(affiliateConsentStatusState.value) {
        when (affiliateConsentStatusState.value) {
            is AffiliateConsentStatusUiState.Accepted -> {
                onAction(AffiliateLandingAction.ConsentAcceptedClick)
            }
            is AffiliateConsentStatusUiState.NoAccepted -> {
                viewModel.input.getConsentDocument()
            }
            else -> Unit
        }
    }
    val consentDocumentUiState = affiliateConsentDocumentUiState.value
    when (consentDocumentUiState) {
        is AffiliateConsentDocumentUiState.Success -> {
            // acceptConsent is passed as a method reference; the dialog calls it only from its
            // enabled Done button.
            TermOfServiceFullScreenDialog(consentDocument = consentDocumentUiState.consentDocument, onAcceptButtonClicked = viewModel.input::acceptConsent)
        }
        else -> Unit
    }
}

@Composable
fun HtmlTagWebView(modifier: Modifier = Modifier, htmlTag: String) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            android.webkit.WebView(context).apply {
                // Loaded from the factory, so the HTML is set once when the view is created, with
                // no base URL and UTF-8 text/html encoding.
                loadDataWithBaseURL(null, htmlTag, "text/html", "UTF-8", null)
            }
        },
    )
}

@Composable
fun TermOfServiceFullScreenDialog(
    consentDocument: ConsentDocumentModel,
    onAcceptButtonClicked: () -> Unit,
) {
    // Remembered outside the Dialog, so once it is dismissed by back, an outside tap or Done, it
    // stays hidden while this composable stays in composition, even if the document state is still
    // Success.
    val showDialog = remember { mutableStateOf(true) }

    if (showDialog.value) {
        // Turning off the platform default width lets the card span the window, limited only by
        // its own padding.
        Dialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            val scrollState = rememberScrollState()
            val scrolledToEnd = remember { mutableStateOf(false) }
            // The document's height; 0 until the WebView has loaded and laid it out.
            val documentHeight = remember { mutableStateOf(0) }
            // True whenever the scroll offset equals the maximum. For example, with maxValue 1200
            // it becomes true at offset 1200. Before the content is laid out both values are 0,
            // which is why documentHeight is also checked.
            val isAtEnd by remember {
                derivedStateOf {
                    scrollState.value == scrollState.maxValue
                }
            }

            // Latches to true once the loaded document is at its end (before it loads, there is
            // nothing to scroll and maxValue is 0); scrolling back up never disables the button
            // again.
            if (isAtEnd && documentHeight.value > 0) {
                scrolledToEnd.value = true
            }
            Card(modifier = Modifier
                .fillMaxSize()
                .padding(start = AppTheme.dimens.s5, top = AppTheme.dimens.s6, end = AppTheme.dimens.s5, bottom = AppTheme.dimens.s15), shape = MaterialTheme.shapes.medium) {
                Column {
                    Column(
                        modifier = Modifier
                            .padding(AppTheme.dimens.s5)
                            .verticalScroll(scrollState),
                    ) {
                        // onSizeChanged stores the web view's pixel height, which becomes greater
                        // than 0 once the document is laid out.
                        HtmlTagWebView(
                            modifier = Modifier.onSizeChanged { documentHeight.value = it.height },
                            htmlTag = consentDocument.detail,
                        )
                    }
                    // The weighted spacer takes the leftover height, keeping the Done button
                    // pinned to the bottom of the card.
                    Spacer(modifier = Modifier.weight(1f))
                    // The dialog is hidden before the accept callback runs, so it does not stay
                    // open while consent is being accepted.
                    Button(onClick = {
                        showDialog.value = false
                        onAcceptButtonClicked()
                    }, enabled = scrolledToEnd.value, modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s5)) {
                        Text(stringResource(id = R.string.affiliate_program_appbar_done))
                    }
                }
            }
        }
    }
}
