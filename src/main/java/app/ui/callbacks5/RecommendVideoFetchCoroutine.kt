package app.ui.callbacks5

import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment

/**
 * Suspends until the recommended idea video fetch returns.
 */
suspend fun fetchRecommendVideo(self: HomeTrendsLandingFragment) {
    self.forYouViewModel.input.fetchRecommendIdeaVideoFlow()
}
