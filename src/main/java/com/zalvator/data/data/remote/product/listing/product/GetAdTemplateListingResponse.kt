package com.zalvator.data.data.remote.product.listing.product

data class GetAdTemplateListingResponse(
    // Sequence of slot types, each either DATA or ADS
    val templates: List<String>
) {
    /**
     * Slot values are compared by exact, case-sensitive string match.
     */
    companion object{
        const val DATA = "DATA"
        const val ADS = "ADS"
    }

    // Number of DATA
    fun countData(): Int {
        // Counts DATA slots only; for [DATA, ADS, DATA] this gives 2.
        return templates.count { it == DATA }
    }
}
