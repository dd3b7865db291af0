/*
 * Builds the GPT banner config with links tailored to the current user and the requested area.
 * Guest status decides whether a profile is loaded, and an error in either step falls back to an
 * empty profile. Each profile then switches to the remote banner flow. Every emitted banner gets
 * its Thai and English links extended with full_name and area query parameters, and a null banner
 * passes through as null.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.model.model.common.LocalizeModel
import com.zalvator.model.model.common.config.ZalvaTorGPTBannerModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.ProfileRepository
import java.net.URI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetZalvaTorGPTBannerUseCase(private val getGuestModeStatusUseCase: GetGuestModeStatusUseCase,
                                private val profileRepository: ProfileRepository,
                                private val firebaseConfigRepository: FirebaseConfigRepository
) : UseCase<String, ZalvaTorGPTBannerModel?>() {


    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(area: String, isRetry: Boolean): Flow<ZalvaTorGPTBannerModel?> {
        // transformLatest cancels the previous inner flow when a newer status or profile arrives,
        // so only the newest profile shapes the banner.
        return getGuestModeStatusUseCase.execute(Unit)
            .catch { emit(false) }.transformLatest {
                // Guests get an empty profile instead of loading one
                if (it == true) {
                    emit(ProfileModel())
                } else {
                    emitAll(profileRepository.getProfile().catch { emit(ProfileModel()) })
                }
            }.transformLatest { profile ->
                emitAll(firebaseConfigRepository.getZalvaTorGPTBanner().map { config ->
                    config?.let { zalvatorGPT ->
                        val fullName = if (profile.userId == null) {
                            ""
                        } else {
                            // Without a userId, the full_name parameter is still added, with an
                            // empty value.
                            profile.displayName.orEmpty()
                        }
                        val linkTH = zalvatorGPT.link?.th?.let { th ->
                            val thFullname = addQueryToUrl(th, FULL_NAME_QUERY, fullName)
                            addQueryToUrl(thFullname, AREA_QUERY, area)
                        }
                        val linkEN = zalvatorGPT.link?.en?.let { en ->
                            val enFullname = addQueryToUrl(en, FULL_NAME_QUERY, fullName)
                            addQueryToUrl(enFullname, AREA_QUERY, area)
                        }

                        // isLogin is true only when the profile has a userId.
                        return@map zalvatorGPT.copy(
                            link = LocalizeModel(linkTH, linkEN),
                            isLogin = profile.userId != null
                        )
                    }
                })
            }
    }

    private fun addQueryToUrl(url: String, key: String, value: String): String {
        // A malformed url makes URI throw URISyntaxException, and nothing here catches it.
        val originalUrl = URI(url)
        // A new pair is appended after & to any existing query, without checking for an existing
        // key, so repeated keys can appear.
        val originalQuery = originalUrl.query?.let {
            "$it&$key=$value"
        } ?: "$key=$value"
        // This URI constructor quotes characters that are illegal in a query, so a name with
        // spaces is percent-encoded.
        val newUri = URI(originalUrl.scheme, originalUrl.authority, originalUrl.path, originalQuery, originalUrl.fragment)

        return newUri.toString()
    }

    companion object {
        const val FULL_NAME_QUERY = "full_name"
        const val AREA_QUERY = "area"
    }

}
