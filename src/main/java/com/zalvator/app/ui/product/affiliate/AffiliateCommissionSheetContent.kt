package com.zalvator.app.ui.product.affiliate

import androidx.compose.runtime.Composable

class AffiliateCommissionSheetContent(

    private val fragment: AffiliateCommissionBottomSheetFragment

) {

    @Composable
    fun Content() {

        val model = fragment.commissionModel

        // A null model is treated like a non-influencer and shows the register section.
        if (model?.isInfluencer == true) {

            AffiliateCommissionDetailSection(
                model = model,
                onClickRegister = {
                    fragment.onClickContactRegister()
                }
            )

        } else {

            // Both branches route to the same fragment callback.
            AffiliateCommissionRegisterSection(
                onClickRegister = {
                    fragment.onClickContactRegister()
                }
            )

        }
    }
}
