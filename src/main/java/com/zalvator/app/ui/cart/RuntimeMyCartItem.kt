/*
 * Holds one process-wide LiveData of Unit, whose emissions carry no data.
 */
package com.zalvator.app.ui.cart

import androidx.lifecycle.MutableLiveData

object RuntimeMyCartItem {
    var triggerToFetchMyCartV2: MutableLiveData<Unit> = MutableLiveData()

}
