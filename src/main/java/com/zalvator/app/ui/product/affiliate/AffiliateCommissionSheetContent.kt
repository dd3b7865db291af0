package com.zalvator.app.ui.product.affiliate

import androidx.compose.runtime.Composable

class AffiliateCommissionSheetContent(

    private val fragment: AffiliateCommissionBottomSheetFragment

) {

    @Composable
    fun Content() {

        val model = fragment.model

        // A null model is treated like a non-influencer and shows the register section.
        if (model?.isInfluencer == true) {

            AffiliateCommissionDetailSection(
                model = model,
                height = {
                    fragment.updateSheetHeight(it)
                }
            )

        } else {

            // Both branches report their measured height to the same fragment callback.
            AffiliateCommissionRegisterSection(
                height = {
                    fragment.updateSheetHeight(it)
                }
            )

        }
    }
}
