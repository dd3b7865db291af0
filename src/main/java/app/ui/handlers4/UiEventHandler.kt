/*
 * Runs one UI update chosen by the integer kind fixed at construction, applied to a target object
 * and to the value passed to invoke. Each kind casts the target and the value to its own pair of
 * types, so a kind built with a target of another type fails with ClassCastException on the first
 * call. Kinds 0 to 5 update an order screen, a share launcher, a web view URL, a Compose
 * placement, a hashtag adapter and a content selection screen. Any other kind falls to the else
 * branch, which writes a String into a MutableState.
 */
package app.ui.handlers4

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import com.braze.ui.support.UriUtils
import com.zalvator.app.databinding.ActivityMyOrderBinding
import com.zalvator.app.databinding.FragmentSelectContentBinding
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.DeeplinkManualHandlePath
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.questionnaire.content.adapter.SelectContentAdapter
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.app.util.extensions.isLineUrl
import com.zalvator.app.util.extensions.launchDefaultShareWithTextForResult
import com.zalvator.app.util.extensions.replaceAppScheme
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import kotlinx.coroutines.launch

internal class UiEventHandler: (Any?) -> Unit {
  /**
   * Chooses the branch in invoke; never changes after construction, so one instance always does
   * the same update.
   */
  private val kind: Int
  private val target: Any
  constructor(target_: Any, kind_: Int) {
    kind = kind_
    target = target_
  }
  override fun invoke(value_0: Any?) {
    when (kind) {
      0 -> {
        val value = value_0 as Boolean
        val this0 = target as MyOrderActivity
        val layoutMyWarranty = (this0.binding as ActivityMyOrderBinding).layoutMyWarranty
        // 8 and 0 are View.GONE and View.VISIBLE, so the warranty layout is shown only when value
        // is true.
        layoutMyWarranty.visibility = (if (!value) 8 else 0)
        return
      }
      1 -> {
        val url = value_0 as String
        val this1 = target as OrderFragment
        // The string goes out as share text, and the share result comes back through the
        // fragment's resultShareLinkLauncher.
        launchDefaultShareWithTextForResult(url, this1.resultShareLinkLauncher)
        return
      }
      2 -> {
        val it = value_0 as String?
        val this1 = target as WebViewFragment
        // Drops the "continuous" query parameter and falls back to https when the URL has no scheme
        this1.url = (
          if (it == null) {
            null
          } else {
            val uri_ = toSafeUri(it)
            if (uri_ == null) {
              null
            } else {
              val uri_builder = uri_.buildUpon()
              val query =
                UriUtils.getQueryParameters(uri_)
                  .filter { key -> key.key != "continuous" }
                  .toList()
                  .joinToString(
                    separator = "&",
                    transform = { (key, value) ->
                      "${Uri.encode(key)}=${Uri.encode(value)}"
                    }
                  )
              val cleanUri = uri_builder.encodedQuery(query).build()
              if (!cleanUri.scheme.isNullOrEmpty()) cleanUri.toString() else "https://$cleanUri"
            }
          }
        ).toDefaultValue()
        // Parses the final url again, so the routing checks below see the cleaned, defaulted value
        // rather than the raw input.
        val uri = toSafeUri(this1.url)
        if (uri == null) {
          return
        } else {
          val context_0 = this1.requireContext()
          if (DeepLinkActivity.getDeepLinkPath(context_0, uri) is DeepLinkPath) {
            // The deep link is handled here only when its first path segment is not a manually
            // handled path and the fragment has not set preventOpenDeeplink. A URI with no path
            // segments is looked up as "".
            if (DeeplinkManualHandlePath.getByValue(uri.pathSegments?.getOrNull(0) ?: "") == null &&
              !this1.preventOpenDeeplink
            ) {
              this1.handleDeeplink(uri)
              this1.fragmentListener?.onDismiss()
            }
          }
          // Neither the deep-link branch nor this one returns, so after dismissing, execution
          // still reaches the load step below.
          if (uri.isLineUrl) {
            this1.openExternalIntent(uri)
            this1.fragmentListener?.onDismiss()
          }
          // App-scheme URIs get their scheme rewritten; otherwise the cleaned URL is used.
          val any_0: Any?
          if (this1.fragmentActivity.isAppScheme(uri)) {
            any_0 = this1.fragmentActivity.replaceAppScheme(uri)
          } else {
            any_0 = this1.url
          }
          // shouldAttachAuth is set before the coroutine starts. Without auth, the chosen value is
          // loaded through its toString().
          if (this1.requiredCookieMobileAuth) {
            this1.shouldAttachAuth = true
            this1.lifecycleScope.launch {
              RefreshAndLoadCoroutine(any_0)
            }
          } else {
            this1.loadUrlWithCookies(any_0.toString())
          }
        }
        return
      }
      3 -> {
        val placeable_ = value_0 as Placeable.PlacementScope
        val this2 = target as Placeable
        with(placeable_) {
          // placeRelative puts the content at the origin and mirrors x in right-to-left layouts.
          this2.placeRelative(0, 0)
        }
        return
      }
      4 -> {
        val list = value_0 as List<*>
        val this3 = target as CreateUGCPostActivity
        // Clearing first makes the adapter show exactly the new list; an empty list leaves no
        // suggestions.
        this3.suggestHashtagAdapterLazy.value.clear()
        this3.suggestHashtagAdapterLazy.value.addAll(list)
        return
      }
      5 -> {
        val contentItems = value_0 as List<QuestionnaireContentModel>
        val this4 = target as SelectContentFragment
        this4.updateSkipButton()
        (this4.contentAdapter.value as SelectContentAdapter).setItems(contentItems as ArrayList<QuestionnaireContentModel>)
        // Example: 3 selected items with minimumSelectCount 2 enables Next; 1 selected keeps it
        // disabled.
        val selectedCount = contentItems.filter { it.isSelected }.size
        (this4.binding as FragmentSelectContentBinding).btnNext.isEnabled =
          selectedCount >= this4.minimumSelectCount
        return
      }
      else -> {
        // Reached for every kind other than 0 to 5.
        val f = value_0 as String
        val this5 = target as MutableState<String>
        this5.value = f
        return
      }
    }
  }

}
