/*
 * Wraps an expandable body item whose whole layout is one AdvancedWebView, exposed both as the
 * root and as webView, which are the same object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

import im.delight.android.webview.AdvancedWebView;

public final class ItemExpandableBodyWebviewBinding implements ViewBinding {
  @NonNull
  public final AdvancedWebView rootView;

  @NonNull
  public final AdvancedWebView webView;

  public ItemExpandableBodyWebviewBinding(@NonNull AdvancedWebView rootView,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AdvancedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableBodyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableBodyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expandable_body_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableBodyWebviewBinding bind(@NonNull View rootView) {
    // With no children to look up, a null view is the only failure reported by name. A root of
    // another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The web view is the root itself, so no search is made and both constructor arguments are one
    // reference.
    AdvancedWebView webView = (AdvancedWebView) rootView;

    return new ItemExpandableBodyWebviewBinding((AdvancedWebView) rootView, webView);
  }
}
