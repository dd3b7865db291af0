package com.zalvator.app.ui.media.image.preview

// Image Required Permissions
val imagePermissions =
    mutableListOf<String>()
        .toTypedArray()
