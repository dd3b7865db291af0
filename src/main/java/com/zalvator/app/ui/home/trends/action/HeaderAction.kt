/*
 * Click events from the idea trends header: blog, post and search.
 */
package com.zalvator.app.ui.home.trends.action

sealed class HeaderAction {
  object IdeaBlogClick : HeaderAction()
  object IdeaPostClick : HeaderAction()
  object IdeaSearchClick : HeaderAction()
}
