package com.zalvator.app.ui.product.detail

import android.graphics.drawable.Drawable
import coil.target.Target
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Bridges a Coil image load into a suspending call by resuming the continuation with the drawable.
 */
class ProductTagImageTarget(
    private val continuation: Continuation<Drawable?>,
) : Target {
    override fun onSuccess(result: Drawable) {
        continuation.resumeWith(Result.success<Drawable?>(result))
    }

    /**
     * Errors resume the continuation with the error drawable, which is null when none is set.
     */
    override fun onError(error: Drawable?) {
        continuation.resumeWith(Result.success<Drawable?>(error))
    }

    override fun onStart(placeholder: Drawable?) {}
}
