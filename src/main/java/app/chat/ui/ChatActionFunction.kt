/*
 * Dispatches one callback by kind, casting owner and data to the types each branch expects and
 * handing the built value to a callback on the owner. Kinds 0 to 2 forward view holder clicks. Any
 * other kind treats owner as a list and fills the LazyGridScope that arrives as the argument. A
 * kind paired with owner or data of the wrong type throws ClassCastException.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import com.zalvator.app.ui.chat.window.viewholder.MeWidgetMessageViewHolder
import com.zalvator.app.ui.debug.DebugComposableContent
import com.zalvator.app.ui.debug.DebugItemKeyLambda
import com.zalvator.app.ui.debug.DebugItemsContent
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.feed.extra.FeedExtraLoginViewHolder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderShipmentViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.order.MyOrderShipmentModel
import util.Strings
import java.net.URLEncoder

// Shared click / content callback; kind selects which owner and data it works on.
class ChatActionFunction(
	val kind: Int,
	val owner: Any,
	val data: Any
): Function1<Any?, Unit> {
	/**
	 * The value argument is read only by the fallback branch; the three click branches ignore it.
	 */
	override fun invoke(value: Any?) {
		when(kind) {
			// Builds a login URL whose redirect parameter carries the quotation path with the
			// message's object id. That path is URL-encoded as UTF-8 so its own query separators
			// stay inside the redirect value. Nothing is sent if onClickQuotation is null.
			0 -> {
				(owner as MeWidgetMessageViewHolder).onClickQuotation?.invoke(
					"https://shop.example/shared-auth-backend/v1/login/web/installer-buyer?redirectUrl=" +
						Strings.concat(
							"https://shop.example/",
							URLEncoder.encode(
								"service-installation/quotation/?quotationId=" +
									(data as WidgetMessageModel).data?.data?.objectId.toDefaultValue() +
									"&VIEW_QUOTATION=1&platform=android",
								"utf-8"
							)
						)
				)
			}
			1 -> {
				(owner as MyOrderShipmentViewHolder).onClicked?.invoke(
					(data as MyOrderAdapterModel).let {
						// Order number and status come from myOrder, but the line number comes
						// from bindItem, which must be a MyOrderShipmentModel or null.
						MyOrderClick.OrderClick(
							orderNo = it.myOrder?.orderNo.toDefaultValue(),
							lineNo = (it.bindItem as MyOrderShipmentModel?)?.id.toDefaultValue(),
							orderStatus = it.myOrder?.orderStatus.toDefaultValue()
						)
					}
				)
			}
			2 -> {
				(owner as FeedExtraLoginViewHolder).onClick(
					(data as IdeaFeedExtraItemModel).extraItemType.let {
						IdeaPostAction.ExtraItemClick(it)
					}
				)
			}
			else -> {
				// Adds one grid item per list element and passes no key or span; data must be a
				// NavController for the item content.
				val list = owner as List<*>
				(value as LazyGridScope).items(
					list.size,
					null,
					null,
					DebugItemsContent(DebugItemKeyLambda.INSTANCE, list),
					composableLambdaInstance(
						699646206,
						true,
						DebugComposableContent(list, data as NavController)
					) as @Composable LazyGridItemScope.(Int) -> Unit
				)
			}
		}
	}
}
