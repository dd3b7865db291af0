/*
 * Carries one integer argument, the title's string resource id, under the key "title", converting
 * it to and from a Bundle or a SavedStateHandle. Both read paths fall back to the default resource
 * when the key is missing.
 */
package com.zalvator.app.ui.order.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyOrderDetailFragmentArgs(
  val title: Int = com.zalvator.app.R.string.my_order_detail_title
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the "title" key that fromBundle reads back.
    result.putInt("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyOrderDetailFragmentArgs {
      bundle.setClassLoader(MyOrderDetailFragmentArgs::class.java.classLoader)
      val tmpTitle : Int
      // This check is needed because getInt returns 0 for a missing key, which would replace the
      // default resource id.
      if (bundle.containsKey("title")) {
        tmpTitle = bundle.getInt("title")
      } else {
        tmpTitle = com.zalvator.app.R.string.my_order_detail_title
      }
      return MyOrderDetailFragmentArgs(
          tmpTitle
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyOrderDetailFragmentArgs {
      val tmpTitle : Int?
      if (savedStateHandle.contains("title")) {
        tmpTitle = savedStateHandle["title"]
        // A key that is present but holds null throws instead of falling back to the default.
        if (tmpTitle == null) {
          throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
        }
      } else {
        tmpTitle = com.zalvator.app.R.string.my_order_detail_title
      }
      return MyOrderDetailFragmentArgs(
          tmpTitle
      )
    }
  }
}
