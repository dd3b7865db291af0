/*
 * Builds YouTube thumbnail URLs and pulls a video id out of youtube.com or youtu.be links. It
 * first strips the host prefix, then tries several id patterns in turn.
 */
package com.zalvator.app.util

import java.util.regex.Pattern

object YoutubeUtil {
    fun generateYoutubeThumbnail(youtubeId: String) =
        "https://img.youtube.com/vi/${youtubeId}/hqdefault.jpg"

    private const val pattern =
        "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"

    fun getYoutubeIdFromUrl(url: String): String? {
        val prefixPattern = Pattern.compile(pattern).matcher(url)
        val baseUrl =
            if (prefixPattern.find()) url.replace(prefixPattern.group(), "") else null

        baseUrl?.let {
            val regexPatterns = listOf(
                "\\?vi?=([^&]*)",
                "watch\\?.*v=([^&]*)",
                "(?:embed|vi?)/([^/?]*)",
                "^([A-Za-z0-9_\\-]*)"
            )

            for (pattern in regexPatterns) {
                val matcher = Pattern.compile(
                    pattern,
                    Pattern.MULTILINE
                ).matcher(baseUrl)
                if (matcher.find()) {
                    return matcher.group(1)
                }
            }
        }
        return null
    }
}
