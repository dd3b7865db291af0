/*
 * Shows a titled HTML description in a WebView capped at half the screen height until the user
 * asks for all of it. bind cleans up the HTML and renders it, then registers a client callback
 * that collapses the view, notifies the caller and passes the URL to onRedirect. A view-tree
 * listener shows the read-full control only when the content is taller than the cap. resizeWebView
 * switches between wrap-content and the fixed cap and updates the chevron; showContent is its
 * expanded case.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProductExpandableWebviewBinding
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setUpWebViewClient
import com.zalvator.extension.replaceHyperLinkOnHtml
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.getDrawableResource

class ExpandableWebViewHolder(
    internal val onRedirect: ((String) -> Unit)? = null,
    val binding: ViewProductExpandableWebviewBinding,
    val title: String,
) : RecyclerView.ViewHolder(binding.root) {

    // height of the web view while collapsed
    private val collapsedHeight: Int by lazy { itemView.resources.displayMetrics.heightPixels / 2 }

    init {
        with(binding) {
            tvTitle.text = title
        }
    }

    fun bind(
        html: String,
        onClickReadFull: (() -> Unit)? = null,
        onHtmlRenderFinish: (() -> Unit)? = null
    ) {
        with(binding) {
            with(webView) {
                // Escaped angle brackets are turned back into tags after replaceHyperLinkOnHtml
                // has rewritten the links, so text such as &lt;b&gt; renders as bold markup.
                val content = html
                    .replaceHyperLinkOnHtml()
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")

                renderHtml(html = content.toDefaultValue(), fontSize = 0.9)
                // Each time this callback fires with a URL, the web view is collapsed again and
                // onHtmlRenderFinish runs before any redirect.
                setUpWebViewClient({ url ->
                    resizeWebView(false)
                    onHtmlRenderFinish?.invoke()
                    // A tapped link is handed to the caller; the web view steps back to the
                    // description.
                    onRedirect?.let {
                        goBack()
                        it(url)
                    }
                })

                observeViewTree {
                    // A height equal to the cap is skipped, so a view already clamped to
                    // collapsedHeight leaves the control as it was. With a 1000px cap, 1400px
                    // shows the control and 600px hides it.
                    if (height != collapsedHeight) {
                        binding.layoutReadFull.isVisible = height > collapsedHeight
                    }
                }
                layoutReadFull.setOnDelayClickable {
                    onClickReadFull?.invoke()
                }
            }
        }
    }

    fun showContent() = resizeWebView(true)

    fun resizeWebView(isShowFull: Boolean) {
        val webView = binding.webView
        val layoutParams: LinearLayoutCompat.LayoutParams
        // Content no taller than the cap, or a request for the full view, gets WRAP_CONTENT.
        // Anything taller is pinned to the cap; for example, a 1400px view with a 1000px cap
        // becomes 1000px when isShowFull is false.
        if (webView.height <= collapsedHeight || isShowFull) {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply { height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT }
        } else {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                collapsedHeight
            ).apply { height = collapsedHeight }
        }
        webView.layoutParams = layoutParams
        with(binding) {
            // The chevron follows isShowFull rather than the height chosen above, so it points
            // down whenever the full view was not requested.
            icIndicator.setImageDrawable(
                if (!isShowFull) itemView.context.getDrawableResource(
                    R.drawable.ic_chevron_down_line
                )
                else itemView.context.getDrawableResource(R.drawable.ic_chevron_up_line)
            )
        }
    }

    companion object {
        fun from(
            onRedirect: ((String) -> Unit)? = null,
            parent: ViewGroup,
            title: String
        ) = ExpandableWebViewHolder(
            onRedirect = onRedirect,
            binding = ViewProductExpandableWebviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            title = title,
        )
    }
}
