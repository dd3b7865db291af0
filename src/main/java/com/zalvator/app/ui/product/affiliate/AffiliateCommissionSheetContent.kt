/*
 * Picks the bottom-sheet body from the fragment's model and reports each section's measured height
 * back so the fragment can resize the sheet.
 */
package com.zalvator.app.ui.product.affiliate

import androidx.compose.runtime.Composable

class AffiliateCommissionSheetContent(

    private val fragment: AffiliateCommissionBottomSheetFragment

) {

    @Composable
    fun Content() {

        val model = fragment.model

        // A null model is treated as not an influencer and falls through to the register section.
        if (model?.isInfluencer == true) {

            // The sheet follows the measured height of its section.
            AffiliateCommissionDetailSection(
                model = model,
                height = { fragment.updateSheetHeight(it) }
            )

        } else {

            AffiliateCommissionRegisterSection(
                height = { fragment.updateSheetHeight(it) }
            )

        }
    }
}
