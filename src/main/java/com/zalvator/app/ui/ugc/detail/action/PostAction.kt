/*
 * Closed set of taps a post detail view reports upward through one callback, so a when over them
 * can be exhaustive.
 */
package com.zalvator.app.ui.ugc.detail.action

import com.zalvator.model.model.ugc.UGCPostModel

sealed class PostAction {

    class AffiliateClick(val url: String, val ugcPostModel: UGCPostModel) : PostAction()

    class HashtagClick(val hashtag: String) : PostAction()

    class ImageClick(val position: Int) : PostAction()
}
