package com.zalvator.model.model.product.coupon

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponModel(
    val couponCode : String? = null,
    val condition : String? = null,
    val description: String? = null,
    val endedAt: String? = null,
    val promotionId : String? = null,
    val startedAt : String? = null,
    var imageUrl : String? = null,
    var sellerName: String? = null,
    val title : String? = null,
    val status: String? = null,
    val errorMessage: String? = null,
    val isSuggestion : Boolean = false,
    val selected : Boolean? = null,
) : Parcelable{

    /**
     * Start and end use the same pattern, dd MMM yyyy, HH:mm.
     */
    fun getPromotionRangeDisplay() : String{
        // A null or empty endedAt means there is no end time, so only the start is shown, with no
        // dash.
        return if (!endedAt.isNullOrEmpty()){
            "${startedAt?.toDate()?.display("dd MMM yyyy, HH:mm")} - ${endedAt?.toDate()?.display("dd MMM yyyy, HH:mm").toDefaultValue()}"
        }else{
            "${startedAt?.toDate()?.display("dd MMM yyyy, HH:mm").toString()}"
        }
    }
}
