package com.zalvator.component.cropper.util

enum class ZoomLevel { Min, Mid, Max }
