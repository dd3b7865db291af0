/*
 * Packs four unrelated no-argument actions into one callable. The kind value picks the branch, and
 * that branch casts receiver and argument to its own types. A kind paired with the wrong objects
 * therefore throws ClassCastException when invoked.
 */
package app.ui.lambdas

import android.net.Uri
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.domain.repository.NotificationRepositoryImpl
import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONArray

/** Shared no-argument callback; [kind] selects which action runs. */
public class DeferredAction(public val kind: Int, public val receiver: Any, public val argument: Any) : () -> Any? {
	/**
	 * Kinds 0 and 1 return Unit, while kind 2 and every other kind return whatever the called
	 * static function returns.
	 */
	public override fun invoke(): Any? {
		return when (kind) {
			0 -> {
				val banner = receiver as AnnouncementBannerModel
				val code = banner.code
				// A banner without a code sends no click, but the branch still returns Unit.
				if (code != null) {
					val click = AnnouncementBannerClick.NotInterested(code)
					val del = argument as (AnnouncementBannerClick.NotInterested) -> Unit
					del.invoke(click)
				}
				Unit
			}
			1 -> {
				val impl = receiver as NotificationRepositoryImpl
				impl.removeSubscription()
				val scope = argument as ProducerScope<*>
				// Closing the producer's channel ends the stream for whoever collects it.
				scope.channel.close()
				Unit
			}
			2 -> {
				val task = receiver as com.braze.requests.d
				val output = argument as JSONArray
				com.braze.requests.d.a(task, output)
			}
			else -> {
				val uri = receiver as Uri
				val id = argument as String
				DefaultInAppMessageWebViewClientListener.e(uri, id)
			}
		}
	}
}
