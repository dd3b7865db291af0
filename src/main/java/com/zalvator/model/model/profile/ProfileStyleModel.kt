/*
 * Pairs the user's current style with an optional list of style scores, both null by default.
 */
package com.zalvator.model.model.profile

import com.zalvator.model.model.mystyle.Scores
import com.zalvator.model.model.mystyle.Style

data class ProfileStyleModel(
    val currentStyle: Style? = null,
    val styleWithScores: List<Scores>? = null
)
