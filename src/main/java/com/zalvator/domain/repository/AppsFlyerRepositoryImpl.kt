/*
 * Wraps the AppsFlyer SDK for the repository layer. It picks a link template through
 * AppsFlyerService, passes uninstall tokens to the SDK, and builds invite links. Both link methods
 * fill one LinkGenerator from the request fields and the device id. They then turn the SDK's
 * asynchronous callback into a Flow that emits the generated link once and completes, or fails
 * with the SDK's error message.
 */
package com.zalvator.domain.repository

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.zalvator.data.data.remote.analytics.AppsFlyerService
import com.zalvator.data.data.remote.analytics.AppsFlyerTemplate
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.util.DeviceSettings
import com.zalvator.extension.substringFromStart
import com.zalvator.repository.AppsFlyerRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AppsFlyerRepositoryImpl(
  val context: Context,
  private val appsFlyerService: AppsFlyerService,
  private val deviceSettings: DeviceSettings
) : AppsFlyerRepository {

  /**
   * Only COMMUNITY selects the community template; every other AppsFlyerTemplate value falls
   * through to the default one.
   */
  override fun selectTemplate(template: AppsFlyerTemplate) {
    when (template) {
      AppsFlyerTemplate.COMMUNITY -> appsFlyerService.setCommunityTemplate()
      else -> appsFlyerService.setDefaultTemplate()
    }
  }

  override fun updateServerUninstallToken(token: String) {
    // Forwards the token to the SDK singleton, using the context held by this repository.
    AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
  }

  override suspend fun generateSharableLink(request: GenerateAppsFlyerShareLinkRequest): Flow<String> =
    callbackFlow {
      // The generator collects every setting below, and generateLink at the end sends them all
      // together.
      val linkGenerator = ShareInviteHelper.generateInviteUrl(context)

      val baseUrl = "${request.appScheme}://${request.hostName}"

      var deepLinkPath = "/${request.page}/${request.id}"
      request.userId?.let {
        deepLinkPath = "$deepLinkPath?aff_user_id=$it"
      }
      linkGenerator.setDeeplinkPath(deepLinkPath)
      linkGenerator.setBaseDeeplink(baseUrl)

      // Title and description pass through substringFromStart with a limit of 80; when the request
      // field is null, null is handed to addParameter.
      linkGenerator.addParameter(
        "af_og_title",
        request.ogTitle?.substringFromStart(80)
      )
      linkGenerator.addParameter("af_og_image", request.ogImage)
      linkGenerator.addParameter(
        "af_og_description",
        request.ogDescription?.substringFromStart(80)
      )
      linkGenerator.addParameter("af_force_deeplink", "true")
      linkGenerator.addParameter("af_dp", baseUrl + deepLinkPath)
      linkGenerator.addParameter("deep_link_value", baseUrl + deepLinkPath)

      // custom parameters => { key : value }
      request.additionalProperties?.forEach {
        // The first item of each pair is the key and the second is the value; nothing is added
        // when additionalProperties is null.
        linkGenerator.addParameter(it.first, it.second)
      }

      // Only community links get explicit Android and iOS URLs, each built from httpsScheme plus
      // the same deep link path.
      if (request.appsFlyerTemplate == AppsFlyerTemplate.COMMUNITY) {
        linkGenerator.addParameter("af_android_url", request.httpsScheme + deepLinkPath)
        linkGenerator.addParameter("af_ios_url", request.httpsScheme + deepLinkPath)
      }

      request.userId?.let {
        linkGenerator.addParameter("af_sub1", it)
      }

      // af_sub2 carries the device id on every link, while af_sub1 and pid are added only when
      // userId and userInvitedFrom are present.
      linkGenerator.addParameter("af_sub2", deviceSettings.deviceId)

      request.userInvitedFrom?.let {
        linkGenerator.addParameter("pid", it)
      }

      // generateLink answers through the listener. onResponse sends the link and closes the
      // channel, so the flow completes after one value. onResponseError closes the channel with an
      // Exception holding the message, which collectors receive as a thrown error.
      linkGenerator.generateLink(context, object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
          trySendBlocking(link)
          channel.close()
        }

        override fun onResponseError(error: String) {
          close(Exception(error))
        }
      })

      // callbackFlow requires awaitClose; it suspends the producer until a listener branch closes
      // the channel or the collector cancels.
      awaitClose {
      }
    }

  override suspend fun generateSharableWebShortLink(request: GenerateAppsFlyerShareLinkRequest): Flow<String> =
    callbackFlow {
      val linkGenerator = ShareInviteHelper.generateInviteUrl(context)

      val baseUrl = "${request.appScheme}://${request.hostName}"
      // Unlike generateSharableLink, the path here is only the page's string form, with no leading
      // slash and no id.
      var deepLinkPath = request.page.toString()
      var webUrl = request.webUrl

      // When userId is set, the same aff_user_id query is appended to both the deep link path and
      // the web URL.
      request.userId?.let {
        deepLinkPath = "$deepLinkPath?aff_user_id=$it"
        webUrl = "$webUrl?aff_user_id=$it"
      }
      linkGenerator.setDeeplinkPath(deepLinkPath)
      linkGenerator.setBaseDeeplink(baseUrl)

      // The title limit here is 50 rather than 80, and the description is a single space instead
      // of text from the request.
      linkGenerator.addParameter(
        "af_og_title",
        request.ogTitle?.substringFromStart(50)
      )
      linkGenerator.addParameter("af_og_image", request.ogImage)

      linkGenerator.addParameter("af_og_description", " ") // just  pass one spacing
      // af_web_dp carries webUrl; this link sets no af_dp and no platform-specific URLs.
      linkGenerator.addParameter("af_web_dp", webUrl)
      linkGenerator.addParameter("af_force_deeplink", "true")



      linkGenerator.addParameter("deep_link_value", baseUrl + deepLinkPath)

      request.userId?.let {
        linkGenerator.addParameter("af_sub1", it)
      }

      linkGenerator.addParameter("af_sub2", deviceSettings.deviceId)

      request.userInvitedFrom?.let {
        linkGenerator.addParameter("pid", it)
      }


      // Same single-value completion and error handling as in generateSharableLink.
      linkGenerator.generateLink(context, object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
          trySendBlocking(link)
          channel.close()
        }

        override fun onResponseError(error: String) {
          close(Exception(error))
        }
      })

      awaitClose {
      }
    }
}
