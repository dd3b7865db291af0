package com.zalvator.app.ui.home.trends.viewmodel

import androidx.annotation.WorkerThread
import com.zalvator.app.ui.home.trends.model.mapToUiModel
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.featuresetting.data.FeatureTest

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class HomeTrendsLandingViewModelImpl {
    /**
     * Fetches the data of the UGC user and posts it to [ugcUser].
     * */
    @WorkerThread
    private suspend fun fetchUGCUser() {
        ugcUserUseCase.execute(Unit)
            .onSuccess {
                ugcUser.postValue(it)
            }
    }
    /**
     * Use case to check if {@link FeatureTest.ZalvaTorGPT} is allowed. If allowed, this will check if {@link FeatureFlag.HomeTrendZalvaTorGPT} is set.
     * If both set to true, this will fetch the GPT banner and post it mapped to its UI model.
     * */
    @WorkerThread
    private suspend fun getZalvaTorGPTBanner() {
        // A failed test check counts as allowed, so the feature flag alone then decides whether
        // the banner shows.
        featureFlagUseCase.execute(FeatureTest.ZalvaTorGPT)
            .catch { emit(true) }
            .flatMapMerge { isZalvaTorGpt ->
                if (isZalvaTorGpt) {
                    // A failed flag check is turned into false below, which hides the banner.
                    featureFlagUseCase.execute(FeatureFlag.HomeTrendZalvaTorGPT())
                } else {
                    flowOf(false)
                }
            }.catch { emit(false) }
            .flatMapMerge { isHomeTrendZalvaTorGPTEnabled ->
                if (isHomeTrendZalvaTorGPTEnabled) {
                    zalvaTorGptBannerUseCase.execute("GPT Banner Hometrend Tab")
                } else {
                    flowOf(null)
                }
            }.catch { emit(null) }
            .onSuccess {
                // Null is posted when either check is off or the fetch fails, which clears any
                // banner shown before.
                zalvaTorGptBanner.postValue(
                    it?.mapToUiModel(
                        localizedResources.getCorrespondingSystemLocaleCode()
                    )
                )
            }
    }
    /**
     * Use case to fetch the recommended hashtags.
     * If there's an error on the remote call, the local hashtags are used once instead.
     * An empty result is fetched again from the remote while [shouldSetHashtags] allows it.
     * */
    @WorkerThread
    private suspend fun fetchUGCRecommendHashtags() {
        ugcRecommendedHashtagsUseCase.execute(Unit).catch {
            // The local fallback runs only while this flag is unset; later remote failures end the
            // flow without posting anything.
            if (!hasFetchedLocalZalvaTorHashtag.get()) {
                hasFetchedLocalZalvaTorHashtag.set(true)
                emitAll(
                    ugcLocalRecommendedHashtagsUseCase.execute(Unit)
                )
            }
        }.flatMapLatest { result ->
            if (result.isNullOrEmpty() && shouldSetHashtags.getAndSet(false)) {
                // flatMapLatest cancels this retry if the upstream emits a newer result.
                ugcRecommendedHashtagsUseCase.execute(Unit)
                    .onEach { ugcTrendingHashTags.postValue(it) }
            } else {
                // Null or empty results are still posted once no retry is allowed.
                ugcTrendingHashTags.postValue(result)
                flowOf(result)
            }
        }.collect()
    }
}
