/*
 * Configures and starts the AppsFlyer singleton on construction, then routes event logging, the
 * customer id and invite template changes through it. Deep links resolved after start open
 * DeepLinkActivity.
 */
package com.zalvator.data.data.remote.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.data.R

class AppsFlyerServiceImpl(
    val context: Context
) : AppsFlyerService {

    /**
     * Set once in init. logEvent and setCustomerUserId skip the call while it is null, but the
     * template setters fetch the singleton directly.
     */
    private var appsflyerLib: AppsFlyerLib? = null

    init {
        AppsFlyerLib.getInstance().apply {
            setAppId(context.packageName)

            setDebugLog(false)

            // Zero removes any minimum gap between counted sessions.
            setMinTimeBetweenSessions(0)

            setAppInviteOneLink(
                context.getString(R.string.appsflyer_default_template_id)
            )

            // Registered before start is called, so a link resolved at launch reaches
            // handleDeepLink.
            subscribeForDeepLink(::handleDeepLink)

            init("YOUR_APPSFLYER_DEV_KEY", null, context)
            start(context)
        }.also {
            appsflyerLib = it
        }
    }

    /**
     * Acts only on FOUND results with a non-null deepLinkValue. That value is parsed as a URI and
     * sent to DeepLinkActivity, and any exception raised while starting it is swallowed.
     */
    internal fun handleDeepLink(deepLinkResult: DeepLinkResult) {
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
            val deepLink = deepLinkResult.deepLink
            val deepLinkValue = deepLink?.deepLinkValue

            deepLinkValue?.let {
                try {
                    val intent = Intent(
                        context,
                        DeepLinkActivity::class.java
                    ).apply {
                        data = Uri.parse(deepLinkValue)
                        // Required because context need not be an Activity, and starting an
                        // activity from another context needs a new task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun logEvent(name: String, properties: Map<String, Any>) {
        appsflyerLib?.logEvent(
            context,
            name,
            properties
        )
    }

    override fun setCustomerUserId(userId: String?) {
        appsflyerLib?.setCustomerUserId(userId)
    }

    override fun setDefaultTemplate() {
        AppsFlyerLib
            .getInstance()
            .setAppInviteOneLink(
                context.getString(R.string.appsflyer_default_template_id)
            )
    }

    override fun setCommunityTemplate() {
        AppsFlyerLib
            .getInstance()
            .setAppInviteOneLink(
                context.getString(R.string.appsflyer_community_template_id)
            )
    }
}
