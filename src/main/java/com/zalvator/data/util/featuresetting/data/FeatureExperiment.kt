package com.zalvator.data.util.featuresetting.data

/**
 * String-valued experiments read from GrowthBook. Each subclass fixes key, title and description;
 * the value passed in becomes defaultValue, and its Values hold the variants the app acts on.
 */
sealed class FeatureExperiment(
    override val key: String,
    override val title: String,
    override val description: String,
    override val defaultValue: String,
) : Feature<String> {

    data class JustForYouNewRecommendationEngineBert(
        val value: String = ""
    ) : FeatureExperiment(
        "just-for-you-new-recommendation-engine-bert",
        "Just For You Recommendation Engine",
        "Recommendation engine of just for you products",
        value,
    )

    data class YouMayAlsoLikeForYouAwsPersonalizedReRanking(
        val value: String = Values.CATEGORY_PRODUCT_LISTING.value
    ) : FeatureExperiment(
        "you-may-also-like-for-you-aws-personalized-reranking",
        "You May Also Like Reranking",
        "Source of you may also like products on for you tab",
        value,
    ) {
        enum class Values(val value: String) {
            CATEGORY_PRODUCT_LISTING("category-product-listing"),
            AWS_PERSONALIZED_RERANKING("aws-personalized-reranking"),
        }

        companion object {
            /**
             * An unknown value gives CATEGORY_PRODUCT_LISTING.
             */
            fun from(value: String?): Values =
                Values.entries.find { it.value == value } ?: Values.CATEGORY_PRODUCT_LISTING
        }
    }

    data class PersonalizedAdviceForYouTab(
        val value: String = Values.NOT_SHOW_PERSONALIZED_ADVICE.value
    ) : FeatureExperiment(
        "personalized-advice-for-you-tab",
        "Personalized Advice For You Tab",
        "Show personalized advice on for you tab",
        value,
    ) {
        enum class Values(val value: String) {
            SHOW_PERSONALIZED_ADVICE("show-personalized-advice"),
            HIDE_PERSONALIZED_ADVICE("hide-personalized-advice"),
            NOT_SHOW_PERSONALIZED_ADVICE("not-show-personalized-advice"),
        }
    }

    data class FlashSaleWithAWSReRanking(
        val value: String = ""
    ) : FeatureExperiment(
        "flash-sale-with-aws-reranking",
        "Flash Sale AWS Reranking",
        "Rerank flash sale products with AWS",
        value,
    ) {
        enum class Values(val value: String) {
            WITH_AWS("with-aws"),
        }
    }

    data class DiscoveryAppShopTabShopByCatePosition(
        val value: String = ""
    ) : FeatureExperiment(
        "discovery-app-shop-tab-shop-by-cate-position",
        "Shop By Category Position",
        "Position of shop by category on shop tab",
        value,
    )

    data class SearchSuggestion(
        val value: String = Values.KEYWORD_SEARCH_SUGGESTION.value
    ) : FeatureExperiment(
        "search-suggestion",
        "Search Suggestion",
        "Kind of search suggestion",
        value,
    ) {
        enum class Values(val value: String) {
            EMPTY(""),
            KEYWORD_SEARCH_SUGGESTION("keyword-search-suggestion"),
        }
    }

    data class HomeTrendSearchPosition(
        val value: String = Values.TOP_PLACEMENT.value
    ) : FeatureExperiment(
        "home-trend-search-position",
        "Home Trend Search Position",
        "Position of search on home trend",
        value,
    ) {
        enum class Values(val value: String) {
            TOP_PLACEMENT("top-placement"),
        }
    }

    /**
     * "no-splash-screen" is the variant without the splash screen.
     */
    data class OnboardStyle(
        val value: String = Values.EMPTY.value
    ) : FeatureExperiment(
        "onboard-style",
        "Onboard Style",
        "Style of onboarding",
        value,
    ) {
        enum class Values(val value: String) {
            EMPTY(""),
        }
    }

    data class SavedIdeaNewVersion(
        val value: String = Values.SAVE_ONE_CLICK.value
    ) : FeatureExperiment(
        "saved-idea-new-version",
        "Saved Idea New Version",
        "Save an idea in one click or by choosing a board",
        value,
    ) {
        enum class Values(val value: String) {
            SAVE_ONE_CLICK("save-one-click"),
            SAVE_CHOOSE_BOARD("save-choose-board"),
        }
    }

    data class WarrantyTag(
        val value: String = Values.NOT_SHOW_WARRANTY_TAG.value
    ) : FeatureExperiment(
        "warranty-tag",
        "Warranty Tag",
        "Show warranty tag",
        value,
    ) {
        enum class Values(val value: String) {
            WARRANTY_TAG("warranty-tag"),
            NOT_SHOW_WARRANTY_TAG("not-show-warranty-tag"),
        }
    }

    data class ServiceBookingPDP(
        val value: String = Values.NOT_SHOW_SERVICE_BOOKING.value
    ) : FeatureExperiment(
        "service-booking-pdp",
        "Service Booking PDP",
        "Show service booking on product detail",
        value,
    ) {
        enum class Values(val value: String) {
            SHOW_SERVICE_BOOKING("show-service-booking"),
            NOT_SHOW_SERVICE_BOOKING("not-show-service-booking"),
        }
    }

    data class ComparisonTablePDP(
        val value: String = "false"
    ) : FeatureExperiment(
        "comparison-table-pdp",
        "Comparison Table PDP",
        "Show comparison table on product detail",
        value,
    ) {
        enum class Values(val value: String) {
            TRUE("true"),
        }
    }

    data class SellerProfileCarousel(
        val value: String = Values.FALSE.value
    ) : FeatureExperiment(
        "seller-profile-carousel",
        "Seller Profile Carousel",
        "Show carousel on seller profile",
        value,
    ) {
        enum class Values(val value: String) {
            TRUE("true"),
            FALSE("false"),
        }
    }

    /**
     * Read as a Boolean: "true" shows the final price.
     */
    data class FinalPricePDP(
        val value: String = "false"
    ) : FeatureExperiment(
        "final-price-pdp",
        "Final Price PDP",
        "Show final price on product detail",
        value,
    )
}
