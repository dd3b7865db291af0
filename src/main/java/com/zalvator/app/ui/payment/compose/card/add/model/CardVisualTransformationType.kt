package com.zalvator.app.ui.payment.compose.card.add.model

/**
 * Input masks for the add-card form: each [char] in [mark] takes one typed digit, every other
 * character is inserted as a literal.
 */
enum class CardVisualTransformationType(val mark: String, val char: Char) {
    CARD("#### #### #### ####", '#'),
    CARD_EXP_DATE("##/##", '#'),
}
