/*
 * Carries post interactions to a callback: opening a post at its list position, or tapping a
 * hashtag.
 */
package com.zalvator.app.ui.ugc.common.action

import com.zalvator.model.model.ugc.UGCPostModel

sealed class UGCPostAction {
    class ItemClick(val ugcPostModel: UGCPostModel, val position : Int) : UGCPostAction()
    class HashtagClick(val hashtagName: String) : UGCPostAction()
}
