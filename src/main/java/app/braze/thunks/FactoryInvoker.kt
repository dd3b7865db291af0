/*
 * Produces a value on demand for one receiver, with kind choosing among eight branches. Some
 * branches build adapters whose callbacks are routed back to the receiver. Others run a screen
 * action and return Unit, and the rest forward to Braze calls. Any kind above 6 triggers the
 * wishlist click.
 */
package app.braze.thunks

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import app.ui.callbacks2.AdapterFactoryThunk
import app.ui.callbacks2.DialogActionSupplier
import com.braze.Braze
import com.braze.managers.r_2
import com.braze.models.l_2
import com.braze.push.BrazePushReceiver
import com.zalvator.app.ui.common.adapter.ImageWithDimensionAdapter
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.profile.account.adapter.RetainAccountAdapter
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.style.landing.adapter.StyledTitleViewAllAdapter
import com.zalvator.di.R
import app.deferred.ObjectArgDispatcher
import java.util.Locale

class FactoryInvoker(val receiver: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Braze.p(receiver as Braze)
        1 -> r_2.b(receiver as l_2)
        2 -> BrazePushReceiver.s((receiver as Intent))
        3 -> {
            // The dialog callbacks go through DialogActionSupplier with kind 4 on the same
            // activity. The adapter is switched off with setShow(false) before it is returned.
            val accountAdapter = RetainAccountAdapter(DialogActionSupplier((receiver as ManageAccountActivity), 4))
            accountAdapter.setShow(false)
            accountAdapter
        }
        4 -> {
            (receiver as MyOrderDetailFragment).contactCustomerService()
            Unit
        }
        5 -> {
            // get(0) is null when no per-app locale is set, and that case triggers the fallback
            // below.
            val language = AppCompatDelegate.getApplicationLocales().get(0)
            // Banner image follows the app locale, falling back to the device locale
            val bitmapResId = if ((language ?: java.util.Locale.getDefault()).language == "en") {
                R.drawable.ic_consultation_banner_en
            } else {
                R.drawable.ic_consultation_banner_th
            }
            // Clicks on the banner are routed to the fragment through ObjectArgDispatcher with
            // kind 4.
            ImageWithDimensionAdapter(bitmapResId, "360:164", ObjectArgDispatcher((receiver as ServiceInstallerFragment), 4))
        }
        6 -> {
            // The adapter's callbacks reach the activity through AdapterFactoryThunk with kind 9.
            val adapter = StyledTitleViewAllAdapter(AdapterFactoryThunk((receiver as RoomActivity), 9))
            adapter
        }
        else -> {
            (receiver as ProductDetailFragment).onWishlistClick()
            Unit
        }
    }
}
