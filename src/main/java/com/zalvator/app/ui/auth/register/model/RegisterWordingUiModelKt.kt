/*
 * Turns a bilingual register wording model into a single-language UI model by picking Thai or
 * English text for the title and for each description line.
 */
@file:JvmName("RegisterWordingUiModelKt")

package com.zalvator.app.ui.auth.register.model

import com.zalvator.model.model.auth.RegisterWordingModel

fun RegisterWordingModel.mapToUiModel(language: String): RegisterWordingUiModel {
    // Only an exact "th" selects Thai; any other language code, including "TH", falls back to
    // English.
    val title = if (language == "th") title?.th else title?.en
    val description = description?.map {
        if (language == "th") it.th else it.en
    }?.filterNotNull()
    return RegisterWordingUiModel(
        title = title,
        description = description
    )
}
