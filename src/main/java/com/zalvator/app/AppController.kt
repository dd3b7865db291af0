package com.zalvator.app

import android.app.Application

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.braze.BrazeActivityLifecycleCallbackListener
import com.zalvator.app.di.appComponent
import com.zalvator.app.ui.splash.SplashScreenActivity
import com.zalvator.common.core.di.CoreComponent
import com.zalvator.di.injectFeature
import com.zalvator.style.util.extension.initImageLoader

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin

class AppController : Application(), KoinComponent, ImageLoaderFactory {
    /**
     * Coil calls this to get the app-wide image loader, so the loader setup lives in one place.
     */
    override fun newImageLoader(): ImageLoader {
        return initImageLoader(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin gets the Android context first (module definitions may use it), then the app
        // modules, the data and domain modules and the file properties; the core module follows.
        startKoin {
            androidContext(this@AppController)
            modules(appComponent)
            injectFeature()
            androidFileProperties()
        }
        CoreComponent.init()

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
