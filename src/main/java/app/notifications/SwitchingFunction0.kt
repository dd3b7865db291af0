package app.notifications

import android.view.View
import android.webkit.SslErrorHandler

import com.braze.push.BrazePushReceiver
import com.zalvator.app.databinding.FragmentWebViewBinding

import kotlin.Unit

// id 0 delegates to BrazePushReceiver; any other id proceeds past the SSL error and hides the error layout
class SwitchingFunction0(
    val id: Int,
    val first: Any,
    val second: Any
): Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> return BrazePushReceiver.Companion.e(
                first as String,
                second as String
            )
            else -> {
                (first as SslErrorHandler).proceed()
                (second as FragmentWebViewBinding).layoutError.setVisibility(View.GONE)
                return Unit
            }
        }
    }
}
