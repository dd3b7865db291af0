// Stands in for com.smarttoolfactory.ratingbar.model.GestureStrategy (smarttoolfactory Compose
// RatingBar, not served); the stand-in bar takes no touch, so None is all it knows.
package com.smarttoolfactory.ratingbar.model

enum class GestureStrategy { None }
