package com.zalvator.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.splash.SplashScreenActivity
import com.zalvator.common.core.model.Result
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.UGCRepositoryImpl
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import network.config.RetrofitConfigurer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start's host steps, shared by the tests that run a job from the program's start: what the
 * device does when the process starts (the manifest's content providers, an Android ID), the
 * backend stand-in on localhost with the base-URL setting pointed at it, and the way from the
 * launcher activity to the main screen.
 */
class StartHost : ExternalResource() {
    val backend = Backend()

    override fun before() {
        freeComposeDispatcher()
        freshKoinCompositionLocals()
        freshGlobalSnapshotManager()
        // The platform creates the manifest's content providers (Firebase's init among them) when the
        // process starts; under Robolectric the host does it.
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // A device has an Android ID; Robolectric's settings start without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f2b7c1d9e3a4b60")
        System.setProperty(RetrofitConfigurer.API_URL_PROPERTY, backend.start())
        // A process starts with no community user cached (the repository keeps it process-wide).
        UGCRepositoryImpl.userCache = null
    }

    override fun after() {
        // A request still running when the test ends would reach the app's interceptors after
        // Robolectric's reset, which drops the Android ID (a crash there exits the test JVM through
        // Crashlytics' handler): let OkHttp's running calls, on threads named after their URL, end first.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) {
            Thread.sleep(20)
        }
        // Each test's Application starts Koin again.
        stopKoin()
        System.clearProperty(RetrofitConfigurer.API_URL_PROPERTY)
        backend.stop()
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is made once per test JVM, but
     * Robolectric's reset after each test drops the looper message and the frame callback it had
     * posted. An earlier test that ended with Compose work pending (CartJobsTest's cart, for one)
     * leaves its "scheduled" flags set, so it never posts again and no Compose content recomposes:
     * the earlier test's tasks are dropped as Robolectric dropped their messages, and the flags cleared.
     */
    private fun freeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[CoroutineDispatcher] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    /**
     * koin-compose's composition locals (the Koin application and its root scope, read by
     * koinViewModel) compute their default once per JVM: after stopKoin the first test's closed root
     * scope would stay their value. Each test's Koin gets them anew from the library's own defaults.
     */
    private fun freshKoinCompositionLocals() {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        val lazyHolder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
        for ((local, name) in listOf(LocalKoinScope to "LocalKoinScope", LocalKoinApplication to "LocalKoinApplication")) {
            val default = Class.forName("org.koin.compose.KoinApplicationKt\$$name\$1").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
            holder.set(local, lazyHolder.newInstance(default))
        }
    }

    /**
     * Compose's GlobalSnapshotManager is started once per JVM and posts a snapshot's changes only once
     * its consumer has cleared the `sent` flag. A test that ends with an update in flight loses that
     * consumer with the looper's reset, and `sent` stays set: later screens no longer follow their
     * state. The manager is started anew, with no observer left from an earlier test.
     */
    private fun freshGlobalSnapshotManager() {
        val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        fun flag(name: String) = manager.getDeclaredField(name).apply { isAccessible = true }.get(null) as AtomicBoolean
        val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        val observers = snapshots.getDeclaredField("globalWriteObservers").apply { isAccessible = true }
        synchronized(snapshots.getMethod("getLock").invoke(null)) { observers.set(null, emptyList<Any>()) }
        flag("sent").set(false)
        flag("started").set(false)
    }

    /** Runs the main looper for [millis] while the IO dispatcher's calls to the stand-in go on. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [condition] holds, for at most [seconds]; returns whether it held. */
    fun until(seconds: Long = 20, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) return false
            idle(50)
        }
        return true
    }

    /**
     * The launcher activity logs in as a guest against the stand-in and, at the end of its
     * animation, opens the main screen, which is returned set up.
     */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val preference = GlobalContext.get().get<AppPreference>()
        until(60) { preference.userModel != null && splash.isFinishing }
        assertNotNull("guest token served by the stand-in", preference.userModel?.accessToken)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle(1000) }
    }

    /** Signs [email] in through the app's own email login (the stand-in's users), as the login screen does. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun signIn(email: String = "anan@mail.example", password: String = "secret1") {
        val done = GlobalScope.async(Dispatchers.IO) { GlobalContext.get().get<LoginWithEmailUseCase>()(LoginEmailRequest(email, password)) }
        assertTrue(until { done.isCompleted })
        assertTrue(done.getCompleted().toString(), done.getCompleted() is Result.Success)
    }

    /** [startMain], then [signIn]. */
    fun signedInMain(email: String = "anan@mail.example", password: String = "secret1"): MainActivity =
        startMain().also { signIn(email, password) }

    /** Pauses [screen] as the system does when another app or screen comes to the front (its fragments too). */
    fun pause(screen: Activity) {
        Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(screen)
    }

    /** Resumes [screen] (and its fragments) as the system does when it comes back to the front, for [reason]. */
    fun resume(screen: Activity, reason: String) {
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(screen, false, reason)
    }

    /** Sets up the activity that [from] started last, as the system would (a permission request is the system's dialog). */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }
}
