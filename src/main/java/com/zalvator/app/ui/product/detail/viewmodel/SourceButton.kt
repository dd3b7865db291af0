package com.zalvator.app.ui.product.detail.viewmodel

/**
 * Which button asked for a share link.
 */
enum class SourceButton { SHARE, TAG }
