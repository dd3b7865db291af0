/*
 * Turns profile style data into the page model used by the style screen.
 */
package com.zalvator.model.model.profile

import com.zalvator.model.model.mystyle.MainPage
import com.zalvator.model.model.mystyle.MyStyleModel

/**
 * Without a current style, the image URL and text colour both become null, while styleWithScores
 * is still passed through.
 */
fun ProfileStyleModel.mapToStyle(): MyStyleModel {
    return MyStyleModel(
        MainPage(
            currentStyle?.imageUrl,
            currentStyle?.textColor,
            styleWithScores
        ))
}
