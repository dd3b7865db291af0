package com.zalvator.model.model.address

/**
 * implement [IAddressType] inner class
 */
interface IAddressType {
    /**
     * Each address type supplies its own sub-types, and the order of this list is the order items
     * are offered.
     */
    val subTypeList: List<IAddressTypeMember>
}
