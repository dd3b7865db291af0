package com.zalvator.app.ui.deeplink

/**
 * declare deeplink path
 * */
interface IDeepLinkPath
