package com.zalvator.app.ui.search.image.viewmodel

/**
 * Where a selected image came from; an INIT image never replaces one already chosen.
 */
enum class SelectedImageType {
    INIT,
    REMOTE
}
