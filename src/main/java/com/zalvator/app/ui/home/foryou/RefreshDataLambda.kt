/*
 * Suspends while collecting the view model's refresh flow, handing each value to RefreshCollector.
 */
package com.zalvator.app.ui.home.foryou

suspend fun RefreshDataLambda(fragment: ForYouFragmentV2) { fragment.forYouViewModelV2.refreshData.collect(RefreshCollector(fragment)) }
