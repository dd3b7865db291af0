/*
 * Declares tracking calls for identifying and clearing a user and for recording screens and events
 * with optional key-value properties. It also sends URL-based tracking requests that return Flows
 * and keeps per-page entry point state that can be read back by type. Firebase and AppsFlyer
 * events get separate methods that take builder or map properties.
 */
package com.zalvator.repository

import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.data.data.remote.product.adsbutler.AdButlerItemRequest
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.PageDetail
import kotlinx.coroutines.flow.Flow

interface AnalyticsRepository {
  suspend fun sendIdentify(userId: String, properties: List<Pair<String, Any?>>?)

  fun clearIdentify()

  suspend fun sendScreen(name: String, properties: List<Pair<String, Any?>>?)

  suspend fun sendTrackingAdButler(url: String): Flow<Unit>

  suspend fun sendTrackingAdButlerClicked(url: String, properties: List<AdButlerItemRequest>):
      Flow<Unit>

  /**
   * Callers passing only a name and properties get isSendFirebaseAnalytics true and entryPointType
   * NONE.
   */
  suspend fun sendEvent(name: String, properties: List<Pair<String, Any?>>?, isSendFirebaseAnalytics: Boolean = true, entryPointType: EntryPointType = EntryPointType.NONE)

  fun addCurrentPageEntryPoint(pageDetail: PageDetail)

  fun updateCurrentPageEntryPoint(pageDetail: PageDetail)

  /**
   * Returns null when no state is available for the given type.
   */
  fun getEntryPointStateModel(entryPointType: EntryPointType): EntryPointStateModel?

  suspend fun sendFirebaseEvent(name: String, properties: (ParametersBuilder.() -> Unit))

  suspend fun sendAppsFlyerEvent(name: String, properties: Map<String, Any>)

  fun getAnonymousId(): Flow<String?>
}
