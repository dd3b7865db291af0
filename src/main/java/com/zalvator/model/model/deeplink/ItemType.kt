/*
 * Maps each constant to a fixed string through its value property, so callers use the constant
 * instead of repeating the literal.
 */
package com.zalvator.model.model.deeplink

enum class ItemType(val value: String) {
    /**
     * KEY and VALUE_REVIEW_ORDERS differ in format: one is camel-case and one is hyphenated, while
     * the others use snake_case.
     */
    KEY("itemType"),
    VALUE_REVIEW_ORDERS("review-orders"),
    TILE_POSITION("tile_position"),
    NO_OF_TILE("no_of_tile"),
    STRAPI_URL_SLUG("strapi_url_slug"),
    STRAPI_SECTION_NAME("strapi_section_name"),
    STRAPI_COMPONENT_TYPE("strapi_component_type"),
    STRAPI_COMPONENT_NAME("strapi_component_name"),
    STRAPI_COLLECTION_NAME("strapi_collection_name"),
    PARENT_PAGE("parent_page"),
    COUPON_ID("coupon_id"),
    TILE_TYPE("tile_type"),
    SOURCE_FEATURE("source_feature"),
    SOURCE_FEATURE_POSITION("source_feature_position"),
    PREV_PARENT_PAGE("prev_parent_page"),
    CUR_PARENT_PAGE("cur_parent_page"),
    CUR_CHILD_PAGE_LV1("cur_child_page_lv1");
}
