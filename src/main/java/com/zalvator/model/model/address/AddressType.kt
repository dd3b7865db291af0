/*
 * Defines the two address categories, residence and business, each as a singleton whose
 * subTypeList supplies the choices a user can pick from. Each choice pairs a drawable, a string
 * resource and a subtype key. The companion's string constants are those keys, so a stored subType
 * matches an item only when it equals the constant text exactly, slashes and hyphens included.
 * OTHER is shared by both lists, and both use the same three-dots icon and the business "other"
 * title. Because subTypeList is a getter, every read builds a fresh list in the order written,
 * with OTHER last.
 */
package com.zalvator.model.model.address

import com.zalvator.model.R

/**
 * [AddressType] class inherit from [IAddressType]
 * define all type constants and sub type lists
 */
sealed class AddressType : IAddressType {
    /**
     * Compile-time constants. OFFICE also serves as the default type of every BusinessTypeModel.
     */
    companion object {
        // Business list item type
        const val OFFICE = "Office"
        const val CO_WORKING_SPACE = "Co-working space"
        const val RESTAURANT = "Restaurant/cafe"
        const val HOTEL = "Hotel/hostel"

        // Business and Residence same item type
        const val OTHER = "Other"

        // Residence list item type
        const val DETACHED = "Detached house"
        const val TOWNHOUSE = "Townhouse"
        const val APARTMENT = "Apartment/Dormitory"
        const val CONDOMINIUM = "Condominium"
        /**
         * HOME is declared among the residence keys, but neither subTypeList includes it.
         */
        const val HOME = "Home"

        /**
         * RESIDENCE names a category rather than a subtype, and it appears in neither list.
         */
        const val RESIDENCE = "Residence"
    }

    /**
     * [ResidenceType] it's inherit from [AddressType]
     * with override [subTypeList]
     */
    object ResidenceType : AddressType() {
        /**
         * The fifth entry reuses the business "other" title string rather than a residence one.
         */
        override val subTypeList: List<ResidenceTypeModel>
            get() = listOf(
                ResidenceTypeModel(
                    icon = R.drawable.ic_house_line,
                    textRes = R.string.address_residence_type_detached_title,
                    subType = DETACHED
                ),
                ResidenceTypeModel(
                    icon = R.drawable.ic_townhome_line,
                    textRes = R.string.address_residence_type_townhouse_title,
                    subType = TOWNHOUSE
                ),
                ResidenceTypeModel(
                    icon = R.drawable.ic_apartment_line,
                    textRes = R.string.address_residence_type_apartment_title,
                    subType = APARTMENT
                ),
                ResidenceTypeModel(
                    icon = R.drawable.ic_building_line,
                    textRes = R.string.address_residence_type_condominium_title,
                    subType = CONDOMINIUM
                ),
                ResidenceTypeModel(
                    icon = R.drawable.ic_three_dots_horizontal,
                    textRes = R.string.address_business_type_other_title,
                    subType = OTHER
                ),
            )
    }

    /**
     * [BusinessType] it's inherit from [AddressType]
     * with override [subTypeList]
     */
    object BusinessType : AddressType() {
        /**
         * BusinessTypeModel sets type to OFFICE by default and no entry here overrides it. So each
         * item reports type "Office", whatever its subType; for example, the hotel entry has
         * subType "Hotel/hostel" and type "Office".
         */
        override val subTypeList: List<BusinessTypeModel>
            get() = listOf(
                BusinessTypeModel(
                    icon = R.drawable.ic_office_line,
                    textRes = R.string.address_business_type_office_title,
                    subType = OFFICE
                ),
                BusinessTypeModel(
                    icon = R.drawable.ic_laptop_desk_line,
                    textRes = R.string.address_business_type_co_working_space_title,
                    subType = CO_WORKING_SPACE
                ),
                BusinessTypeModel(
                    icon = R.drawable.ic_fork_spoon_line,
                    textRes = R.string.address_business_type_restaurant_cafe_title,
                    subType = RESTAURANT
                ),
                BusinessTypeModel(
                    icon = R.drawable.ic_hotel_line,
                    textRes = R.string.address_business_type_hotel_title,
                    subType = HOTEL
                ),
                BusinessTypeModel(
                    icon = R.drawable.ic_three_dots_horizontal,
                    textRes = R.string.address_business_type_other_title,
                    subType = OTHER
                ),
            )
    }
}
