package com.zalvator.app

import android.app.Application

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.braze.BrazeActivityLifecycleCallbackListener
import com.zalvator.app.ui.splash.SplashScreenActivity
import com.zalvator.style.util.extension.initImageLoader

import org.koin.core.component.KoinComponent

class AppController : Application(), KoinComponent, ImageLoaderFactory {
    /**
     * Coil calls this to get the app-wide image loader, so the loader setup lives in one place.
     */
    override fun newImageLoader(): ImageLoader {
        return initImageLoader(this)
    }

    override fun onCreate() {
        super.onCreate()

        val excludedActivities: MutableSet<Class<*>> = HashSet()
        excludedActivities.add(SplashScreenActivity::class.java)
        // Braze tracks activity lifecycles for the whole app, but the splash screen is excluded
        // from that tracking.
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true,
                true,
                excludedActivities
            )
        )
    }
}
