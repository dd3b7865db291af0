package com.zalvator.model.model.product.shipping

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One delivery choice for a product. The fields keep the response's JSON names, so the Gson copy
 * in mapToDomain fills them; seller carries the pickup store address.
 */
@Parcelize
data class DeliveryOptionModel(
    val carrierName: String? = null,
    val carrierType: String? = null,
    val condition: List<String>? = null,
    val description: String? = null,
    var displayName: String? = null,
    val isFreeInstallation: Boolean = false,
    val minLeadDate: String? = null,
    val maxLeadDate: String? = null,
    val optionType: String? = null,
    val seller: SellerStoreModel? = null,
    val finalShippingCost: Double? = null,
    val shippingCost: Double? = null,
    val shippingProvider: String? = null,
    val isWorthiness: Boolean = false,
) : Parcelable {
    /**
     * Marks the option shown as chosen in the shipping option list; not parcelled.
     */
    @IgnoredOnParcel
    var selected: Boolean = false

    /**
     * The conditions as HTML lines.
     */
    val conditionDisplay: String? get() = condition?.joinToString("<br>")

    val minLeadDateDisplay: String get() = minLeadDate?.toDate()?.display("dd MMM yyyy").orEmpty()
    val maxLeadDateDisplay: String get() = maxLeadDate?.toDate()?.display("dd MMM yyyy").orEmpty()

    /**
     * The lead dates for analytics, in English for the Bangkok time zone.
     */
    val minLeadDateDisplayAnalytics: String?
        get() = minLeadDate?.toDate()?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)
    val maxLeadDateDisplayAnalytics: String?
        get() = maxLeadDate?.toDate()?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    /**
     * Empty when there is no cost, so a missing cost never shows as zero.
     */
    val finalShippingCostFormatted: String get() = finalShippingCost?.toCurrencyFormat().orEmpty()
}
