/*
 * Distinguishes hashtag interactions: view-all taps, taps on hashtag text, and selecting a
 * recommended hashtag with its position.
 */
package com.zalvator.app.ui.ugc.common.action

import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

sealed class HashtagAction {
    object ViewAllClick: HashtagAction()
    class HashtagClick(val text: String) : HashtagAction()
    class ItemSelected(val hashtag : UGCRecommendedHashtagModel, val selectPosition: Int) : HashtagAction()
}
