/*
 * Runs one of three jobs, chosen by the method code passed with target. The target must be of the
 * type that branch casts to, or the cast throws ClassCastException. Code 0 walks the clickable
 * views under a ViewObserver's activity and attaches click listeners to the suitable ones. Code 1
 * invalidates a Toolbar's menu. Any other code fills in a TransportManager's fields, builds its
 * ApplicationInfo, then drains its queue b by passing each item to i.execute as a
 * PendingEventDispatch.
 */
package app.events2

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Rate
import com.google.firebase.perf.v1.AndroidApplicationInfo
import com.google.firebase.perf.v1.ApplicationInfo

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import transport.ActiveTextContent
import transport.LogSourceTransport
import transport.PendingEventDispatch
import transport.ToggleGroup

class DispatchRunnable(private val target: Any, private val method: Int) : Runnable {
    override fun run() {
        when (method) {
            0 -> {
                val observer = this.target as ViewObserver
                // The scan runs only while CrashShieldHandler does not report ViewObserver as
                // crashing; Exceptions are dropped, and other Throwables are handed back to
                // CrashShieldHandler.
                if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        val rootView: View? = AppEventUtility.getRootView(observer.a.get())
                        val activity: Activity? = observer.a.get()
                        // The root view and the activity are read from observer.a separately; if
                        // either is null, no listener is attached.
                        if (rootView != null && activity != null) {
                            val clickableViews: List<View> = SuggestedEventViewHierarchy.getAllClickableViews(rootView)
                            for (view in clickableViews) {
                                // Views flagged as sensitive user data are skipped before their
                                // text is read.
                                if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                    continue
                                }
                                val buttonText: String = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
                                // Only views whose recursive text is 1 to 300 characters long get
                                // a listener; for example, a 301-character label is skipped, while
                                // a 300-character one is kept.
                                if (buttonText.isEmpty() || buttonText.length > 300) {
                                    continue
                                }
                                val activityName = activity.localClassName
                                // Every listener in this scan shares the same rootView and the
                                // activity's local class name.
                                ViewOnClickListener.attachListener(view, rootView, activityName)
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e2: Throwable) {
                        CrashShieldHandler.handleThrowable(e2, ViewObserver::class.java)
                    }
                }
            }
            1 -> (this.target as Toolbar).invalidateMenu()
            else -> {
                val transportManager = this.target as TransportManager
                // These assignments depend on their order: j must be set before o, l and the
                // package lookup read it, and k must be set before h reads the log source name
                // from it.
                transportManager.j = transportManager.d.applicationContext
                transportManager.o = transportManager.j.packageName
                transportManager.k = com.google.firebase.perf.config.ConfigResolver.getInstance()
                transportManager.l = ToggleGroup(transportManager.j, Rate(100L, 1L, TimeUnit.MINUTES))
                transportManager.m = AppStateMonitor.getInstance()
                transportManager.h = LogSourceTransport(transportManager.g, transportManager.k.getAndCacheLogSourceName())
                // AppStateMonitor receives only a WeakReference to TransportManager.s, so this
                // registration alone does not keep it reachable.
                transportManager.m.registerForAppState(WeakReference(TransportManager.s))
                transportManager.n = ApplicationInfo.newBuilder()
                val applicationInfo: ApplicationInfo.Builder = transportManager.n.setGoogleAppId(transportManager.d.options.applicationId)
                val androidApplicationInfo: AndroidApplicationInfo.Builder = AndroidApplicationInfo.newBuilder()
                    .setPackageName(transportManager.o).setSdkVersion(com.google.firebase.perf.BuildConfig.FIREPERF_VERSION_NAME)
                // If the package lookup fails or versionName is null, str keeps its starting value
                // and is still set as the version name.
                var str = ""
                try {
                    val packageInfo: PackageInfo = transportManager.j.packageManager.getPackageInfo(transportManager.j.packageName, 0)
                    if (packageInfo.versionName != null) {
                        str = packageInfo.versionName
                    }
                } catch (e3: PackageManager.NameNotFoundException) {
                }
                applicationInfo.setAndroidAppInfo(androidApplicationInfo.setVersionName(str))
                transportManager.c.set(true)
                // Hand over the events queued before the transport was ready
                while (true) {
                    // The loop never ends through its condition, only through the return once b
                    // reports empty.
                    if (!transportManager.b.isEmpty()) {
                        val poll: ActiveTextContent? = transportManager.b.poll()
                        // poll yields null if b has emptied since the isEmpty check; that null is
                        // skipped and the emptiness check runs again.
                        if (poll != null) {
                            transportManager.i.execute(PendingEventDispatch(transportManager, poll))
                        }
                    } else {
                        return
                    }
                }
            }
        }
    }
}
