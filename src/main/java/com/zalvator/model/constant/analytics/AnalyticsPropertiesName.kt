/*
 * Defines string constants that name the properties attached to analytics data, all kept as
 * compile-time values in one object. The object holds no state and has no methods, so callers read
 * the constants directly and no call order applies. Most values are lower snake_case, but some are
 * camelCase, capitalised or contain spaces, and each value must be used exactly as written.
 * Several pairs of constants share one value, and several similar-looking pairs do not; the
 * comments below mark them so an edit to one doesn't silently split or merge keys.
 */
package com.zalvator.model.constant.analytics

/**
 * As a Kotlin object with only const val members, this is never instantiated by callers, and each
 * value is inlined at its use sites during compilation. Changing a value therefore changes the key
 * every caller emits after the next rebuild, and the new string is treated as a brand-new
 * property. Renaming a constant while keeping its value leaves the emitted key unchanged.
 */
object AnalyticsPropertiesName {
    const val APP_LANGUAGE = "app_language"
    const val ERROR_CODE = "error_code"
    const val ERROR_MESSAGE = "error_message"
    const val CATEGORY = "category"
    const val PAGE_LINK = "page_link"
    const val TYPE = "type"
    const val SUBTYPE = "subtype"
    const val PAGE = "page"
    const val URL = "url"
    const val BOARD_NAME = "board_name"
    const val NO_OF_PARCEL = "no_of_parcel"
    const val TOTAL_SHIPPING_FEE = "total_shipping_fee"
    const val SHIPMENT_ID = "shipment_id"
    const val TOTAL_SHIPPING_AMOUNT = "total_shipping_amount"
    const val TOTAL_DISCOUNT = "total_discount"
    const val ACTION_PLACEMENT = "action_placement"
    /**
     * Each of the three category levels has two keys, one ending in _id for the identifier and one
     * without it for the name: for example category_lv2_id and category_lv2.
     */
    const val CATEGORY_LV1_ID = "category_lv1_id"
    const val CATEGORY_LV1 = "category_lv1"
    const val CATEGORY_LV2_ID = "category_lv2_id"
    const val CATEGORY_LV2 = "category_lv2"
    const val CATEGORY_LV3_ID = "category_lv3_id"
    const val CATEGORY_LV3 = "category_lv3"
    /**
     * "category_id" is distinct from CATEGORY_ID_2 ("categoryId2"), CUR_CATEGORY_ID and
     * SKU_CATEGORY_ID, so each emits its own key.
     */
    const val CATEGORY_ID = "category_id"
    const val SORTING_OPTION = "sorting_option"
    /**
     * ORDER_ID_CAMEL_CASE further down holds "orderId". Kotlin string comparison is
     * case-sensitive, so "order_id" and "orderId" are two separate keys.
     */
    const val ORDER_ID = "order_id"
    const val STATUS = "status"
    const val AFF_USER_ID = "aff_user_id"
    /**
     * The value is camelCase "userId", while AFF_USER_ID uses snake case ("aff_user_id"). Changing
     * either one to match the other's style would produce a different key.
     */
    const val USER_ID = "userId"
    const val ID = "id"
    const val ANALYTICS = "analytics"
    const val VARIATION_ID = "variation_id"
    const val BOOKING_TYPE = "booking_type"
    const val FEATURE = "feature"
    const val FEATURE_VALUE = "feature_value"
    const val IS_PROMOTED = "is_promoted"
    const val IMAGE_URL = "image_url"
    const val PRICE = "price"
    const val SKU_NAME = "sku_name"
    const val SKU_NUMBER = "sku_number"
    /**
     * OBJECT_ID and QUERY_ID end in an upper-case "ID" ("objectID", "queryID"). Any lower-cased
     * variant would be a different string.
     */
    const val OBJECT_ID = "objectID"
    const val QUERY_ID = "queryID"
    const val PLACEMENT = "placement"
    const val COUPON_ID = "coupon_id"
    const val COUPON_CODE = "coupon_code"
    const val DELIVERY_ADDRESS_TYPE = "delivery_address_type"
    const val PROVINCE = "province"
    const val STYLE_FILTER = "style_filter"
    const val ROOM_FILTER = "room_filter"
    const val SHIPPING_METHOD = "shipping_method"
    const val TRANSACTION_ID = "transaction_id"
    const val CURRENCY = "currency"
    const val PAYMENT_METHOD = "payment_method"
    const val ROOM = "room"
    const val STYLE = "style"
    const val NN_CLUB = "nn_club"
    const val ORDER_POINT = "order_point"
    const val LIFESTYLE_ID = "lifestyle_id"
    const val DISCOUNT_CODE = "discount_code"
    const val NAME = "name"
    const val EMAIL = "email"
    const val FULL_NAME = "full_name"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    /**
     * PHONE_NO ("phone_no") is a separate key with a different value, so a phone value recorded
     * under one name is not found under the other.
     */
    const val PHONE_NUMBER = "phone_number"
    const val DATE_OF_BIRTH = "date_of_birth"
    const val GENDER = "gender"
    /**
     * NN_CLUB_TIER and ZALVATOR_CLUB_TIER ("zalvator_club_tier") are distinct keys.
     */
    const val NN_CLUB_TIER = "nn_club_tier"
    const val REGISTER_DATE = "register_date"
    const val YEAR_OF_BIRTH = "year_of_birth"
    /**
     * The value "zipcode" has no underscore. It differs from POSTAL_CODE ("postal_code") and
     * CUSTOMER_POSTALCODE ("customer_postalcode"), so these three constants emit three separate
     * keys.
     */
    const val ZIP_CODE = "zipcode"
    const val SUBTOTAL = "subtotal"
    const val DISCOUNT = "discount"
    const val SHOP_DISCOUNT = "shop_discount"
    const val REWARD_POINT = "reward_point"
    const val REWARD_TITLE = "reward_title"
    const val PROMOTION_LINK = "promotion_link"
    const val SOURCE_CAROUSEL = "source_carousel"
    const val SOURCE = "source"
    const val TOTAL = "total"
    const val SHIPPING_DISCOUNTED_SUBTOTAL = "shipping_discounted_subtotal"
    const val MERCHANDISED_DISCOUNTED_SUBTOTAL = "merchandised_discounted_subtotal"
    const val GRAND_TOTAL = "grand_total"
    const val MERCHANDISE_SUBTOTAL = "merchandise_subtotal"
    const val PERCENTAGE_DISCOUNT = "percentage_discount"
    const val CHANGE_DIRECTION = "change_direction"
    const val POSTAL_CODE = "postal_code"
    /**
     * camelCase value "memberAt", unlike REGISTER_DATE and the other snake_case date keys.
     */
    const val MEMBER_AT = "memberAt"
    const val FILTER_VALUE = "filter_value"
    const val PAYMENT_STATUS_SUCCESS = "payment_status_success"
    const val TOTAL_REVIEW = "total_review"
    /**
     * "over_all_rating" splits the word, while OVERALL_RATING holds "overall_rating". Both
     * constants exist side by side and emit different keys.
     */
    const val OVER_ALL_RATING = "over_all_rating"
    const val PRODUCT_QUALITY_RATING = "product_quality_rating"
    const val SELLER_QUALITY_RATING = "seller_quality_rating"
    const val DELIVERY_RATING = "delivery_rating"
    const val ZALVATOR_DISCOUNT = "zalvator_discount"
    const val PRODUCT_RATING = "product_rating"
    const val POINT_BALANCE = "point_balance"
    /**
     * NEW_PAGE_NUMBER and CURRENT_PAGE_NUMBER form a before/after pair, each under its own key.
     */
    const val NEW_PAGE_NUMBER = "new_page_number"
    const val CURRENT_PAGE_NUMBER = "current_page_number"
    const val CHANGE_METHOD = "change_method"
    const val POST_ID = "post_id"
    const val POST_HASHTAG = "post_hashtag"
    const val POST_TYPE = "post_type"
    const val HASHTAG_FILTER = "hashtag_filter"
    const val HASHTAG_TYPE = "hashtag_type"
    const val HASHTAG_FOLLOWING = "hashtag_following"
    const val HASHTAG_NAME = "hashtag_name"
    const val POST_CREATE_DATE_TIME = "post_create_date_time"
    const val POST_DELETE_DATE_TIME = "post_delete_date_time"
    const val IMAGE_INDEX = "image_index"
    const val PLAY_LENGTH = "play_length"
    const val NO_OF_IMAGE = "no_of_image"
    const val TAG_IDFIER = "tag_idfier"
    const val ENTRY_POINT = "entry_point"
    /**
     * "has_roomscene_idea" differs from HAVE_ROOMSCENE_IDEA ("have_roomscene_idea") in its first
     * word, so the two are not interchangeable.
     */
    const val HAS_ROOMSCENE_IDEA = "has_roomscene_idea"
    /**
     * UTM_SOURCE, UTM_MEDIUM and UTM_CAMPAIGN here, together with UTM_TERM and UTM_CONTENT further
     * down, carry the five standard utm_ campaign parameter names exactly as spelled in that
     * convention.
     */
    const val UTM_SOURCE = "utm_source"
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_CAMPAIGN = "utm_campaign"
    const val ORDER_PLACED_DATE = "order_placed_date"
    const val HIGHLIGHT_POST_STYLE = "highlight_post_style"
    const val POST_DISPLAY_TYPE = "post_display_type"
    const val IMP_TRACKERS = "imp_trackers"
    const val ANONYMOUS = "anonymous"
    const val SHOP_NAME = "shop_name"
    const val SHOP_DISCOUNT_AMOUNT = "shop_discount_amount"
    /**
     * The value has a capital N in "zalvaTor" and is a separate key from ZALVATOR_DISCOUNT
     * ("zalvator_discount").
     */
    const val ZALVATOR_DISCOUNT_AMOUNT = "zalvaTor_discount_amount"
    const val SHIPPING_FEE = "shipping_fee"
    const val FINAL_SHIPPING_FEE = "final_shipping_fee"
    const val HAVE_IDEA_POST = "have_idea_post"
    const val SHIPPING_SUBTOTAL = "shipping_subtotal"
    const val NO_OF_SHIPPING_OPTION = "no_of_shipping_option"
    const val SELECTED_PAYMENT_METHOD = "selected_payment_method"
    const val TAX_INVOICE_REQUESTED = "tax_invoice_requested"
    const val REVIEW_WITH_PICTURE = "review_with_picture"
    const val SUGGEST_REVIEW = "suggest_review"
    const val NO_OF_CHAR = "no_of_char"
    const val SET_AS_DEFAULT = "set_as_default"
    const val FAILURE_CODE = "failure_code"
    const val IS_SUCCESS = "is_success"
    const val SHIPPING_METHOD_NAME = "shipping_method_name"
    const val SHIPPABLE_SKU_LIST = "shippable_sku_list"
    const val IS_BULK_ADDED = "is_bulk_added"
    /**
     * SKU_QUANTITY ("sku_quantity") is a separate key from "quantity".
     */
    const val QUANTITY = "quantity"
    const val SELLER_NAME = "seller_name"
    const val PRODUCTS_SKUS = "products_skus"
    const val PRODUCTS_NAMES = "products_names"
    const val PRODUCTS_CATEGORYS = "products_categorys"
    const val PRODUCTS = "products"
    const val CUR_CATEGORY_ID = "cur_category_id"
    /**
     * Pairs with OLD_SKU_NUMBER ("old_sku_number") near the end of the object, giving the before
     * and after values of a SKU change as two keys.
     */
    const val NEW_SKU_NUMBER = "new_sku_number"
    /**
     * SKU_FINAL_PRICE ("sku_final_price") and IS_FINAL_PRICE are separate keys from "final_price".
     */
    const val FINAL_PRICE = "final_price"
    const val HAVE_EXACT_PRODUCT = "have_exact_product"
    const val HAVE_ROOMSCENE_IDEA = "have_roomscene_idea"
    const val IS_ERROR = "is_error"
    const val SKU_RATING = "sku_rating"
    const val SKU_REVIEW_COUNT = "sku_review_count"
    const val AMOUNT_SELECTED = "amount_selected"
    const val REVIEW_OPINION = "review_opinion"
    const val POST_TITLE = "post_title"
    const val PRODUCT_STATUS = "product_status"
    const val INCOMPLETE_FIELD = "incomplete_field"

    const val RECOMMENDATION_MODEL_ID = "recommendation_model_id"

    const val ORDER_CANCELLATION_REASON = "order_cancellation_reason"

    const val ORDER_CANCELLATION_COMMENT = "order_cancellation_comment"

    /**
     * ORDER_TOTAL_AMOUNT, TOTAL_ORDER_AMOUNT and TOTAL_ORDER_VALUE hold three different strings
     * even though their names use the same words in different orders.
     */
    const val ORDER_TOTAL_AMOUNT = "order_total_amount"
    const val ORDER_EXPECTED_DATE_MIN = "order_expected_date_min"
    const val ORDER_EXPECTED_DATE_MAX = "order_expected_date_max"
    const val ORDER_ACTUAL_DELIVERED_DATE = "order_actual_delivered_date"

    const val TOTAL_ORDER_VALUE = "total_order_value"
    const val TOTAL_ORDER_SKU = "total_order_sku"

    const val TOTAL_ORDER_AMOUNT = "total_order_amount"

    /**
     * TILE_POSITION_LIST, POST_LISTING_TILE_POSITION, BLOG_LISTING_TILE_POSITION and
     * PRODUCT_LISTING_TILE_POSITION are each separate from this single "tile_position" key.
     */
    const val TILE_POSITION = "tile_position"

    const val TILE_POSITION_LIST = "tile_position_list"

    const val RESULT_COUNT = "result_count"

    const val FILTERED_NAVIGATION_NAME = "filtered_navigation_name"
    const val NAVIGATION_TYPE = "navigation_type"
    const val NAVIGATION_VALUE = "navigation_value"
    /**
     * DISCOUNT_SHIPPING_SELLER ("discount_shipping_seller") uses the same words in another order
     * and is a different key from "seller_shipping_discount".
     */
    const val SELLER_SHIPPING_DISCOUNT = "seller_shipping_discount"

    const val ZALVATOR_SHIPPING_DISCOUNT = "zalvator_shipping_discount"

    const val AVAILABLE_SHIPPING_METHODS_LIST = "available_shipping_methods_list"

    const val SHIPPING_COST_LIST = "shipping_cost_list"
    const val NON_SHIPPABLE_SKU_LIST = "non_shippable_sku_list"
    const val BANNER_RANKING = "banner_ranking"
    const val NO_OF_VIEW = "no_of_view"
    const val NO_OF_TILE = "no_of_tile"
    const val NO_OF_RESULTS_RETURNED = "no_of_results_returned"
    const val ERROR_REASON = "error_reason"

    const val PLATFORM = "platform"

    const val WITH_INSTALLATION = "with_installation"

    /**
     * Unlike most values here, "Installation Service" is capitalised and contains a space;
     * CHECKOUT ("Checkout") is likewise capitalised. Both strings are emitted exactly as written.
     */
    const val INSTALLATION_SERVICE = "Installation Service"
    const val EXPERIMENT_ID = "experiment_id"

    const val ESTIMATED_EARNED_POINT = "estimated_earned_point"

    const val OVERALL_RATING = "overall_rating"

    /**
     * FILTER_OPTION, FILTER_USED, FILTER_NAME and FILTER_TYPE share the filter_ prefix, while
     * FILTER_LEVEL, FILTER_VALUE and the bare FILTER ("filter") are defined elsewhere in the
     * object.
     */
    const val FILTER_OPTION = "filter_option"
    const val FILTER_USED = "filter_used"
    const val FILTER_NAME = "filter_name"
    const val FILTER_TYPE = "filter_type"

    /**
     * Both values name totals that leave shipping out, and they stay separate from TOTAL ("total")
     * and TOTAL_DISCOUNT ("total_discount").
     */
    const val TOTAL_EXCL_SHIPPING = "total_excl_shipping"
    const val TOTAL_DISCOUNT_EXCL_SHIPPING = "total_discount_excl_shipping"

    /**
     * These five keys share the strapi_ prefix and differ only in their last segment.
     */
    const val STRAPI_COLLECTION_NAME = "strapi_collection_name"
    const val STRAPI_SECTION_NAME = "strapi_section_name"
    const val STRAPI_COMPONENT_NAME = "strapi_component_name"
    const val STRAPI_COMPONENT_TYPE = "strapi_component_type"
    const val STRAPI_URL_SLUG = "strapi_url_slug"
    const val LAST_ORDER_DATE = "last_order_date"
    const val LAST_ORDER_PROVINCE = "last_order_province"
    /**
     * "discount_total" differs from TOTAL_DISCOUNT ("total_discount") and DISCOUNT_SKU_TOTAL
     * ("discount_sku_total"), giving three distinct discount-total keys.
     */
    const val DISCOUNT_TOTAL = "discount_total"

    /**
     * The discount_sku_ keys split a per-SKU discount into platform coupon, seller coupon and
     * zalvator point cash, plus the platform coupon code. They sit alongside DISCOUNT_SKU_TOTAL,
     * defined near the end.
     */
    const val DISCOUNT_SKU_PLATFORM_COUPON = "discount_sku_platform_coupon"
    const val DISCOUNT_SKU_SELLER_COUPON = "discount_sku_seller_coupon"
    const val DISCOUNT_SKU_ZALVATOR_POINT_CASH = "discount_sku_zalvator_point_cash"
    const val DISCOUNT_SKU_PLATFORM_COUPON_CODE = "discount_sku_platform_coupon_code"
    /**
     * The value has the same mixed-case "zalvaTor" prefix as ZALVATOR_DISCOUNT_AMOUNT, and differs
     * from ZALVATOR_SHIPPING_DISCOUNT ("zalvator_shipping_discount").
     */
    const val ZALVATOR_SHIPPING_DISCOUNT_AMOUNT = "zalvaTor_shipping_discount_amount"
    const val DISCOUNTED_SHIPPING_FEE = "discounted_shipping_fee"
    const val DISCOUNT_SHIPPING_SELLER = "discount_shipping_seller"
    const val DISCOUNT_SHIPPING_PLATFORM = "discount_shipping_platform"
    const val COMMISSION_RATE = "commission_rate"
    const val IDEA_SEARCH_VERSION = "idea_search_version"

    /**
     * SELLER_PRODUCT_DISCOUNT and ZALVATOR_PRODUCT_DISCOUNT are the product-side counterparts of
     * SELLER_SHIPPING_DISCOUNT and ZALVATOR_SHIPPING_DISCOUNT, each under its own key.
     */
    const val SELLER_PRODUCT_DISCOUNT = "seller_product_discount"

    const val ZALVATOR_PRODUCT_DISCOUNT = "zalvator_product_discount"
    const val POST_LISTING_TILE_POSITION = "post_listing_tile_position"

    const val BLOG_LISTING_TILE_POSITION = "blog_listing_tile_position"

    const val PRODUCT_LISTING_TILE_POSITION = "product_listing_tile_position"
    const val BLOG_NAME = "blog_name"
    const val LANDING_ACTION = "landing_action"
    const val LANDING_DEFAULT = "landing_default"

    const val SEARCH_SUGGESTION_INDEX = "search_suggestion_index"

    const val SEARCH_SUGGESTION = "search_suggestion"

    const val SAVE_VERSION = "save_version"

    const val TOTAL_RECENT_SEARCH = "total_recent_search"

    const val IDEA_SEARCH_SUGGESTION = "idea_search_suggestion"

    const val PRODUCT_SEARCH_SUGGESTION = "product_search_suggestion"

    const val SHOP_SEARCH_SUGGESTION = "shop_search_suggestion"

    const val SEARCH_AREA = "search_area"

    const val SKU_STATUS = "sku_status"

    const val BANK_NAME = "bank_name"

    /**
     * IS_COUPON_APPLY_SUCCESS ("is_coupon_apply_success") near the end differs only by its "is_"
     * prefix, and the two are separate keys.
     */
    const val COUPON_APPLY_SUCCESS = "coupon_apply_success"
    const val VARIANT_NAME = "variant_name"
    const val IPP_TERMS = "ipp_terms"
    const val VARIANT_VALUE = "variant_value"

    const val LINK_TYPE = "link_type"

    const val LINK = "link"
    const val WARRANTY_DATE = "warranty_date"

    /**
     * SEARCH_TERM ("search_term") near the end is a separate key from "actual_search_term".
     */
    const val ACTUAL_SEARCH_TERM = "actual_search_term"

    const val FILTER_LEVEL = "filter_level"

    const val NO_OF_LINK = "no_of_link"
    const val NO_OF_PICTURE = "no_of_picture"
    const val VIDEO_CONTENT = "video_content"

    const val NO_OF_POST = "no_of_post"

    const val SAVED_POST_COUNT = "saved_post_count"

    const val VIDEO_LENGTH = "video_length"

    /**
     * PREVIOUS_POST_ID, NEW_POST_ID, PREVIOUS_POST_CONTENT and NEW_POST_CONTENT give before and
     * after values under separate keys, alongside POST_ID and POST_CONTENT.
     */
    const val PREVIOUS_POST_ID = "previous_post_id"
    const val QUIZ_NUMBER = "quiz_number"
    const val QUIZ_QUESTION = "quiz_question"
    const val ANSWER_SELECTED = "answer_selected"
    const val SPECIAL_TAG_LIST = "special_tag_list"
    const val SERVICE_RESPONSE_CODE = "service_response_code"
    const val SERVICE_RESPONSE_DESCRIPTION = "service_response_description"

    const val SKU_DISCOUNTED_UNIT_PRICE = "sku_discounted_unit_price"

    const val SKU_DISCOUNTED_SUBTOTAL = "sku_discounted_subtotal"
    const val SKU_DISCOUNTED_TOTAL_PRICE = "sku_discounted_total_price"

    const val REVIEW_SUGGESTIONS = "review_suggestions"

    /**
     * Together with PREVIOUS_CARRIER_NAME near the end, this records the earlier value, while
     * SHIPPING_METHOD_NAME and CARRIER_NAME carry the current one.
     */
    const val PREVIOUS_SHIPPING_METHOD_NAME = "previous_shipping_method_name"

    const val ORDER_STATUS_FILTERED = "order_status_filtered"

    const val PRODUCT_TAG = "product_tag"

    /**
     * SKU price keys here and below are all distinct strings: sku_sale_unit_price, sku_sale_price,
     * sku_flash_sale_unit_price, sku_original_unit_price, sku_discounted_unit_price and
     * sku_final_price, plus FLASH_SALE_PRICE without the sku_ prefix.
     */
    const val SKU_SALE_UNIT_PRICE = "sku_sale_unit_price"
    const val HBD_SEEN = "hbd_seen"

    const val REVIEW_COUNT = "review_count"
    const val COUPON = "coupon"

    const val UTM_TERM = "utm_term"

    const val UTM_CONTENT = "utm_content"

    const val REVIEW_RATING = "review_rating"

    const val CARRIER_NAME = "carrier_name"

    /**
     * MIN_/MAX_EXPECTED_DELIVERY_DATE differ from ORDER_EXPECTED_DATE_MIN/_MAX by word order and
     * prefix, so all four are separate keys.
     */
    const val MIN_EXPECTED_DELIVERY_DATE = "min_expected_delivery_date"
    const val MAX_EXPECTED_DELIVERY_DATE = "max_expected_delivery_date"

    const val MIN_WAITING_TIME = "min_waiting_time"
    const val MAX_WAITING_TIME = "max_waiting_time"

    const val LATEST_STATUS_TITLE = "latest_status_title"

    const val HIGHLIGHT_VIDEO_INDEX = "highlight_video_index"

    const val IS_BULK_SKU = "is_bulk_sku"

    const val COUNT_SKU_IN_SHIPMENT = "count_sku_in_shipment"

    const val SPEC_DESCRIPTION_TITLE = "spec_description_title"

    const val TILE_TYPE = "tile_type"

    const val SOURCE_POST_PLACEMENT = "source_post_placement"

    const val SOURCE_CAROUSEL_PLACEMENT = "source_carousel_placement"

    const val SOURCE_CAROUSEL_SKU = "source_carousel_sku"

    const val POST_OWNER_TYPE = "post_owner_type"

    const val POST_OWNER = "post_owner"

    const val IS_OWNER = "is_owner"

    const val IS_RECENT_PAYMENT = "is_recent_payment"

    const val IS_INFLUENCER = "is_influencer"

    const val IS_PREFERRED_SELLER = "is_preferred_seller"

    /**
     * SKU_SUB_TOTAL further down holds the same value, "sku_subtotal", so either constant emits
     * the identical key. Changing the value of only one of them would split the key in two.
     */
    const val SKU_SUBTOTAL = "sku_subtotal"

    const val ORDER_STATUS = "order_status"

    const val NEW_POST_ID = "new_post_id"

    const val NEW_POST_CONTENT = "new_post_content"

    const val PREVIOUS_POST_CONTENT = "previous_post_content"

    const val NO_OF_OBJECT = "no_of_object"

    const val FLASH_SALE_PRICE = "flash_sale_price"

    const val IS_FLASH_SALE = "is_flash_sale"

    const val IS_FINAL_PRICE = "is_final_price"

    /**
     * The previous and current original shipping costs are sent as two keys, so a change can be
     * seen by comparing the pair.
     */
    const val PREVIOUS_ORIGINAL_SHIPPING_COST = "previous_original_shipping_cost"

    const val ORIGINAL_SHIPPING_COST = "original_shipping_cost"

    const val MAINTENANCE_BADGE_NAME = "maintenance_badge_name"

    const val MAINTENANCE_TIPS_NAME = "maintenance_tips_name"

    const val SOONEST_SERVICE_DATE = "soonest_service_date"
    const val IS_PART_OF_COLLECTION = "is_part_of_collection"

    const val IDEA_SEARCH_SUGGESTION_SELECTED = "idea_search_suggestion_selected"

    const val UNREAD_NOTIFICATION_ID = "unread_notification_id"

    /**
     * The value "categoryId2" is camelCase with a trailing digit, unlike CATEGORY_ID
     * ("category_id").
     */
    const val CATEGORY_ID_2 = "categoryId2"
    const val PHONE_NO = "phone_no"

    const val IS_RETRY_PAYMENT = "is_retry_payment"

    /**
     * SUBSUBCATEGORY_ID below has the same value, "subsubcategory_id", so both constants emit the
     * identical key, while SUB_CATEGORY_ID and SUBCATEGORY stay distinct.
     */
    const val SUB_SUB_CATEGORY_ID = "subsubcategory_id"

    const val SUB_CATEGORY_ID = "subcategory_id"

    const val LEAF_CATEGORY_ID = "leaf_category_id"

    const val SKU_CATEGORY_ID = "sku_category_id"

    const val LEAF_CATEGORY = "leaf_category"

    const val SKU_CATEGORY_NAME = "sku_category_name"

    const val SUBCATEGORY = "subcategory"

    const val SUBSUBCATEGORY = "subsubcategory"

    const val SUBSUBCATEGORY_ID = "subsubcategory_id"

    const val SKU_TAG_LIST  = "sku_tag_list"

    const val SKU_COMPARE = "sku_compare"

    /**
     * ELIGIBLE_FOR_COMPARISON_TABLE near the end holds the same words without the "is_" prefix and
     * is a different key.
     */
    const val IS_ELIGIBLE_FOR_COMPARISON_TABLE = "is_eligible_for_comparison_table"

    const val NOTIFICATION_ID = "notification_id"

    const val ADD_NEW_PAYMENT_METHOD = "add_new_payment_method"

    const val ZALVATOR_CLUB_TIER = "zalvator_club_tier"

    const val SKU_FLASH_SALE_UNIT_PRICE = "sku_flash_sale_unit_price"

    const val SKU_ORIGINAL_UNIT_PRICE = "sku_original_unit_price"

    const val SKU_QUANTITY = "sku_quantity"

    /**
     * Same value as SKU_SUBTOTAL ("sku_subtotal") above.
     */
    const val SKU_SUB_TOTAL = "sku_subtotal"

    const val NO_OF_SHIPPING_ITEMS = "no_of_shipping_items"

    const val WARRANTY_STATUS = "warranty_status"

    const val NN_POINT_DISCOUNT = "nn_point_discount"

    const val IS_SUGGESTION = "is_suggestion"

    const val SKU_SALE_PRICE = "sku_sale_price"

    /**
     * The customer_ address keys are separate from PROVINCE ("province"), LAST_ORDER_PROVINCE and
     * POSTAL_CODE, even where they describe the same kind of field.
     */
    const val CUSTOMER_DISTRICT = "customer_district"
    const val CUSTOMER_PROVINCE = "customer_province"

    const val CUSTOMER_SUBDISTRICT = "customer_subdistrict"

    const val CUSTOMER_POSTALCODE = "customer_postalcode"

    const val ORDER_TAB = "order_tab"

    const val IS_SUGGESTION_PLATFORM_COUPON = "is_suggestion_platform_coupon"

    const val CATEGORY_PL_URL = "category_pl_url"

    const val SUBLEVEL_VALUE = "sublevel_value"

    const val IS_SELECTED = "is_selected"
    const val POSITION = "position"

    const val IS_ELIGIBLE_FOR_UNIFIED = "is_eligible_for_unified"

    const val POST_CONTENT = "post_content"

    /**
     * SUBSCRIBE_FOR_NEWS_LETTER and SUBSCRIBE_FOR_PARTNER near the end hold
     * "subscribe_for_newsletter" and "subscribe_for_partner", without "is_" and with "subscribed"
     * shortened. They are therefore different keys from these two.
     */
    const val IS_SUBSCRIBED_FOR_NEWSLETTER = "is_subscribed_for_newsletter"
    const val IS_SUBSCRIBED_FOR_PARTNER = "is_subscribed_for_partner"

    const val MAX_EXPECTED_DELIVERY_DATE_LIST = "max_expected_delivery_date_list"
    const val SELLER_NAME_LIST = "seller_name_list"
    const val SELLER_TAG_LIST = "seller_tag_list"

    const val SKU_NUMBER_LIST = "sku_number_list"
    /**
     * Written without spaces around "=", but it is an ordinary const val like the others.
     */
    const val POPULAR_IDEA_PLACEMENT_HOMETREND="popular_idea_placement_hometrend"
    const val SKU_LIST = "sku_list"

    /**
     * From here to the end of the object, constants are listed in alphabetical order by name
     * rather than grouped by topic.
     */
    const val ADS_PLACEMENT = "ads_placement"
    const val CHECKOUT = "Checkout"
    /**
     * camelCase value "contentAnalyticId", unlike the snake_case keys around it.
     */
    const val CONTENT_ANALYTIC_ID = "contentAnalyticId"
    const val CREATOR_NAME = "creator_name"
    const val DISCOUNT_SKU_TOTAL = "discount_sku_total"
    const val ELIGIBLE_FOR_COMPARISON_TABLE = "eligible_for_comparison_table"
    const val FEEDBACK_CHOICE = "feedback_choice"
    const val FILTER = "filter"
    const val IS_COUPON_APPLY_SUCCESS = "is_coupon_apply_success"
    const val IS_DEFAULT_BOARD = "is_default_board"
    const val IS_SKU_VARIANT_CHANGE = "is_sku_variant_change"
    /**
     * Separate key from APP_LANGUAGE ("app_language").
     */
    const val LANGUAGE_SELECT = "language_select"
    const val LAST_LOGIN_DATE = "last_login_date"
    const val LINK_URL = "link_url"
    const val NEXT_REMINDER_DATE = "next_reminder_date"
    const val NO_OF_APPLICABLE_COUPON_RETURNED = "no_of_applicable_coupon_returned"
    const val NO_OF_FOLLOWER = "no_of_follower"
    const val NO_OF_IDEA_POST = "no_of_idea_post"
    const val NO_OF_SKU_SUGGEST = "no_of_sku_suggest"
    const val OLD_SKU_NUMBER = "old_sku_number"
    /**
     * Holds "orderId", the camelCase counterpart of ORDER_ID ("order_id"); choose the constant
     * whose exact string the receiving side expects.
     */
    const val ORDER_ID_CAMEL_CASE = "orderId"
    const val PREVIOUS_CARRIER_NAME = "previous_carrier_name"
    const val SCROLL_HEIGHT = "scroll_height"
    const val SEARCH_POSITION = "search_position"
    const val SEARCH_TERM = "search_term"
    const val SELLER_ID = "seller_id"
    const val SELLER_TAG = "seller_tag"
    const val SELLER_TYPE = "seller_type"
    const val SESSION_SUBMITTED = "session_submitted"
    const val SKU_BRAND = "sku_brand"
    const val SKU_FINAL_PRICE = "sku_final_price"
    /**
     * Separate key from PRODUCTS_NAMES and SKU_NUMBER_LIST, which carry other lists.
     */
    const val SKU_NAME_LIST = "sku_name_list"
    const val SKU_TYPE = "sku_type"
    const val SKU_UNIT_SOLD = "sku_unit_sold"
    const val SUBSCRIBE_FOR_NEWS_LETTER = "subscribe_for_newsletter"
    const val SUBSCRIBE_FOR_PARTNER = "subscribe_for_partner"
    const val SUGGESTED_RESULT_RETURNED = "suggested_result_returned"
    const val SUGGESTION_PLACEMENT = "suggestion_placement"
    const val TEXT_VALIDATION_RESULT = "text_validation_result"
}
