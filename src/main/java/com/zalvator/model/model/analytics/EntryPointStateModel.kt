package com.zalvator.model.model.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every page is optional and defaults to null, so this state can be built partially.
 */
@Parcelize
data class EntryPointStateModel(

    val prevPage: PageDetail? = null,

    val curPage: PageDetail? = null,

    val prevPageLv2: PageDetail? = null,
) : Parcelable
