/*
 * Route strings for the navigation graph, with one object for each destination.
 */
package com.zalvator.app.ui.nocnocgpt

sealed class ZalvaTorGPTRoutes(val route: String) {
    data object DesignByGPT : ZalvaTorGPTRoutes("design-by-gpt")
}
