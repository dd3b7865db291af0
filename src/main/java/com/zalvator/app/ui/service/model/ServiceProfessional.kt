package com.zalvator.app.ui.service.model

import androidx.annotation.DrawableRes
import com.zalvator.app.R

/**
 * One promise of the service professionals row; title is a string resource id written as text.
 */
data class ServiceProfessional(
    @DrawableRes val image: Int? = null,
    val title: String? = null
) {
    companion object {
        fun getList(): List<ServiceProfessional> = listOf(
            ServiceProfessional(R.drawable.ic_shield_circle_check_line, R.string.service_professional_verified.toString()),
            ServiceProfessional(R.drawable.ic_circle_check_fill, R.string.service_professional_warranty.toString()),
            ServiceProfessional(R.drawable.ic_check_green, R.string.service_professional_price.toString())
        )
    }
}
