package com.zalvator.app.ui.media.image.preview

import android.Manifest
import android.os.Build

// Image Required Permissions: READ_MEDIA_IMAGES from API 33, ACCESS_MEDIA_LOCATION from API 29,
// WRITE_EXTERNAL_STORAGE below API 33.
val imagePermissions =
    mutableListOf<String>().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.READ_MEDIA_IMAGES)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
        .toTypedArray()
