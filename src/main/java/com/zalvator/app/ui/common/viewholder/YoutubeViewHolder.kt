/*
 * Shows a YouTube video in a RecyclerView item by loading a small HTML page into the item's web
 * view. bind() builds that page around an embed frame. The frame's source uses the id that
 * YoutubeUtil derives from url.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewGalleryVideoThumbnailBinding
import com.zalvator.app.util.YoutubeUtil

@StabilityInferred(parameters = 0)
class YoutubeViewHolder(
    val binding: ViewGalleryVideoThumbnailBinding,
    val onClicked: ((Int) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, onClicked: ((Int) -> Unit)? = null): YoutubeViewHolder {
            val binding = ViewGalleryVideoThumbnailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return YoutubeViewHolder(binding, onClicked)
        }
    }

    fun bind(url: String) = with(binding) {
        // CSS measures a percentage top padding against the wrapper's width, so padding-top 100%
        // gives a square black box. The absolutely positioned frame fills that box, and the CSS
        // overrides its width and height attributes. The query asks for autoplay and looping, no
        // related videos, no fullscreen button, no controls and no keyboard input.
        webView.loadHtml(
            """
                <style>
                html, body {
                  margin: 0 !important;
                }
                .videoWrapper {
                  position: relative;
                  width: 100%;
                  padding-top: 100%;
                  margin: 0;
                  background: black;
                }

                .videoWrapper iframe {
                  position: absolute;
                  top: 0;
                  left: 0;
                  padding: 0;
                  width: 100%;
                  height: 100%;
                }
                </style>
                <div class="videoWrapper">
                  <!-- Copy & Pasted from YouTube -->
                  <iframe width="560" height="349" src="https://www.youtube.com/embed/${YoutubeUtil.getYoutubeIdFromUrl(url)}?autoplay=1&loop=1&rel=0&fs=0&controls=0&disablekb=1&modestbranding=1" frameborder="0"></iframe>
                </div>
            """.trimIndent()
        )
    }
}
