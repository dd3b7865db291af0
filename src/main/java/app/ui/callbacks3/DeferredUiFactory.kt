/*
 * Runs one of seven branches chosen by kind, and each branch casts target to the one type it
 * needs. Because target is Any?, a kind paired with a target of another type fails with
 * ClassCastException only when invoke runs. Kinds 0, 1 and 3 to 5 return a built value. Kind 2 and
 * every kind outside 0 to 5, negatives included, do a side effect and return Unit.
 */
package app.ui.callbacks3

import androidx.navigation.NavHostController
import coil.ImageLoader
import coil.memory.MemoryCache
import com.braze.support.BrazeImageUtils
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.debug.example.ExampleComposeNavigationRoutes
import com.zalvator.app.ui.debug.example.setting.args.SettingArgs
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType

// Builds or runs one deferred item against target, picked by kind.
class DeferredUiFactory(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Builds a title header adapter from a WITHOUT_IMAGE title model and hides it at once
            // with setShow(false). Its view-all click is a ForYouViewAllAction over this same
            // fragment with kind 0.
            0 -> return (target as ForYouFragment).run {
                val abitOpt = ViewTitleModel(type = ViewTitleType.WITHOUT_IMAGE, title = com.zalvator.di.R.string.shop_tab_recommended_for_you_title, titleFont = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading3)
                TitleWithViewAllAdapter(viewTitleData = abitOpt, viewAllClick = ForYouViewAllAction(this, 0)).apply { setShow(false) }
            }
            1 -> return com.braze.v_2.a(target as Function0<*>)
            2 -> { (target as MyWarrantyActivity).routable.toAuth(context = target as MyWarrantyActivity, fromCheckout = true); return Unit }
            3 -> return (target as ByteArray).iterator()
            4 -> return BrazeImageUtils.m(target as Exception)
            // Builds a memory cache from the image-loader builder's application context and
            // returns it.
            5 -> return MemoryCache.Builder((target as ImageLoader.Builder).applicationContext).build()
            else -> { (target as NavHostController).navigate(ExampleComposeNavigationRoutes.SettingScreen.createRoute(SettingArgs(name = "john", email = "j"))); return Unit }
        }
    }
}
