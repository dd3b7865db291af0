/*
 * Filter choices, each carrying the string it stands for: ALL, ASSET, five score levels and
 * COLLECTION.
 */
package com.zalvator.model.model.product.review

enum class FilterValue(val value: String) {
    ALL(""),
    ASSET("asset"),
    SCORE_5("score5"),
    SCORE_4("score4"),
    SCORE_3("score3"),
    SCORE_2("score2"),
    SCORE_1("score1"),
    COLLECTION("collection")
}
