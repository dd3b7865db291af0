/*
 * Describes one product filter as a Parcelable tree that can hold options, display props, range
 * bounds, an input pair and nested groupItems of the same type. Every constructor property is
 * nullable and defaults to null, so any subset may be set.
 */
package com.zalvator.model.model.product.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being a data class, its equals and hashCode use the constructor properties, including the
 * mutable input, so changing input also changes equality.
 */
@Parcelize
data class ProductFilterModel(
    val defaultFilter: Boolean? = null,
    val displayProps: DisplayProps? = null,
    val field: String? = null,
    val hideCount: Boolean? = null,
    val index: Int? = null,
    val isAdvanced: Boolean? = null,
    val name: String? = null,
    val naturalOrder: Boolean? = null,
    val operator: String? = null,
    val options: List<Option>? = null,
    val type: String? = null,
    val unit: String? = null,
    val imageUrl: String? = null,
    val groupItems: List<ProductFilterModel>? = null,
    //For storing range input value
    var input: Input? = null,
    //For displaying the range filter min and max value
    val range: Range? = null
) : Parcelable, BaseFilterModel {

    //For handling checked filter item selection; not parcelled and not part of equality
    var selectedOption: List<SelectedProductFilterModel>? = null

    /**
     * Because the companion is named Type, these compile-time strings can be reached as
     * ProductFilterModel.GROUP or ProductFilterModel.Type.GROUP.
     */
    companion object Type {
        const val GROUP = "group"
        const val STEP = "step"
        const val RANGE = "range"
        const val SELECT = "select"
        const val VISUAL = "visual"
    }

    @Parcelize
    data class DisplayProps(
        val emptyValue: Boolean? = null,
        val hideOptionText: Boolean? = null,
        val hideRange: Boolean? = null,
        val visualClassName: String? = null,
        val optionGroups: List<OptionGroup>? = null
    ) : Parcelable

    @Parcelize
    data class Input(
        //For storing range input values
        var minValue: Int? = null,
        var maxValue: Int? = null
    ) : Parcelable

    /**
     * isActive is the only non-null field here; it starts false, can be changed and counts in
     * equality.
     */
    @Parcelize
    data class Option(
        val code: String? = null,
        val codes: List<String>? = null,
        val count: Int? = null,
        val label: String? = null,
        val imageUrl: String? = null,
        var isActive: Boolean = false
    ) : Parcelable

    @Parcelize
    data class OptionGroup(
        val title: String? = null,
        val codes: List<String>? = null
    ) : Parcelable

    /**
     * Nothing here checks that min is at most max.
     */
    @Parcelize
    data class Range(
        var min: Int? = null,
        var max: Int? = null
    ) : Parcelable

}
