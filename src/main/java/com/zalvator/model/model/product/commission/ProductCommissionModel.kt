/*
 * Holds one product's commission figures as nullable strings and turns them into display rows.
 * getCommissionBonusDetail reads the base, campaign and seller pairs and wraps each complete pair
 * in a CommissionBonus, whose type carries the string resource for its title. Parcelize generates
 * the Parcelable code, so the model can be put in a Bundle or Intent.
 */
package com.zalvator.model.model.product.commission

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCommissionModel(
    val skuNumber: String? = null,
    val category2Id: String? = null,
    val totalBonusPercent: String? = null,
    val totalBonus: String? = null,
    val zalvatorCommissionPercent: String? = null,
    val zalvatorCommission: String? = null,
    val campaignCommissionPercent: String? = null,
    val campaignCommission: String? = null,
    val campaignCommissionsEndDate: String? = null,
    val sellerCommissionPercent: String? = null,
    val sellerCommission: String? = null,
    val sellerCommissionsEndDate: String? = null,
    val isInfluencer: Boolean = false
) : Parcelable {

    /**
     * Lists the commission parts that have both a value and a percent.
     */
    fun getCommissionBonusDetail(): List<CommissionBonus> {
        // Rows are appended in a fixed order (base, then campaign, then seller), so callers see
        // that order whatever values are present. If no pair is complete, the list is empty.
        val bonusList = mutableListOf<CommissionBonus>()

        /**
         * Base commission
         */
        if (zalvatorCommission != null && zalvatorCommissionPercent != null) {
            // Base rows get no endDate, so it stays null. totalBonus and totalBonusPercent never
            // become a row.
            bonusList.add(
                CommissionBonus(
                    type = CommissionBonus.CommissionBonusType.BASE,
                    percent = zalvatorCommissionPercent,
                    value = zalvatorCommission
                )
            )
        }
        /**
         * Campaign commission
         */
        if (campaignCommission != null && campaignCommissionPercent != null) {
            // For example, a campaignCommission of "10000" with a null campaignCommissionPercent
            // adds no row, even when campaignCommissionsEndDate is set. When the row is added, its
            // end date may still be null.
            bonusList.add(
                CommissionBonus(
                    type = CommissionBonus.CommissionBonusType.CAMPAIGN,
                    percent = campaignCommissionPercent,
                    value = campaignCommission,
                    endDate = campaignCommissionsEndDate
                )
            )
        }
        /**
         * Seller commission
         */
        if (sellerCommission != null && sellerCommissionPercent != null) {
            bonusList.add(
                CommissionBonus(
                    type = CommissionBonus.CommissionBonusType.SELLER,
                    percent = sellerCommissionPercent,
                    value = sellerCommission,
                    endDate = sellerCommissionsEndDate
                )
            )
        }

        return bonusList
    }

    /**
     * One display row. percent and value are non-null here because this method builds them only
     * from pairs already checked for null. They stay strings and are never parsed.
     */
    data class CommissionBonus(
        val type: CommissionBonusType,
        val percent: String,
        val value: String,
        val endDate: String? = null
    ) {

        /**
         * Each type maps to the string resource id used as its row title.
         */
        enum class CommissionBonusType(
            @StringRes val title: Int,
        ) {
            BASE(R.string.pdp_affiliate_bottom_sheet_detail_bonus_from_zalvator),
            CAMPAIGN(R.string.pdp_affiliate_bottom_sheet_detail_extra_bonus_from_campaign),
            SELLER(R.string.pdp_affiliate_bottom_sheet_detail_extra_bonus_from_seller)
        }
    }
}
