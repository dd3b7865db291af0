/*
 * Origin of a searched image; source holds a string equal to each constant's name.
 */
package com.zalvator.data.data.remote.search.image

enum class SourceImageSearch(val source: String) {
    GALLERY("GALLERY"),
    CAMERA("CAMERA");
}
