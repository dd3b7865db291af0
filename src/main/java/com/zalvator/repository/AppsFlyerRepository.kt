/*
 * Declares two suspending link builders that emit a String from the same request type, plus plain
 * setters for an uninstall token and a template.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.analytics.AppsFlyerTemplate
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import kotlinx.coroutines.flow.Flow

interface AppsFlyerRepository {
  suspend fun generateSharableLink(request: GenerateAppsFlyerShareLinkRequest): Flow<String>

  suspend fun generateSharableWebShortLink(request: GenerateAppsFlyerShareLinkRequest): Flow<String>

  fun updateServerUninstallToken(token: String)

  fun selectTemplate(template: AppsFlyerTemplate)
}
