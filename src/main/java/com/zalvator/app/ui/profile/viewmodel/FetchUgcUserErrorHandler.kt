/*
 * Ignores a failed UGC user fetch, so ugcUser and the can-create-post flag keep their previous
 * values.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchUgcUserErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<UGCUserModel>,
        exception: Throwable
    ) {
        // no-op
    }
}
