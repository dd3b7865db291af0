/*
 * Forwards a suspend call to the fragment's view model input to fetch recommended idea videos.
 */
package app.ui.callbacks5

import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment

suspend fun fetchRecommendVideo(fragment: HomeTrendsLandingFragment) {
    fragment.forYouViewModel.input.fetchRecommendIdeaVideoFlow()
}
