/*
 * Example activity that, after the base activity's onCreate, sets its Compose content to the
 * example navigation graph.
 */
package com.zalvator.app.ui.debug.example

import android.os.Bundle
import androidx.activity.compose.setContent
import com.zalvator.app.ui.base.BaseComposeActivity

class ExampleComposeNavigationActivity : BaseComposeActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      ExampleComposeNavigationNavGraph()
    }
  }
}
