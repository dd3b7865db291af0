/*
 * Wraps the item_filter_visual layout: a ConstraintLayout root holding an image, a second
 * ConstraintLayout, a LinearLayout and two TextViews, all required. Inflation and binding meet in
 * bind, which looks up the five children in order. It then either constructs the binding or throws
 * with the resource name of the first id it did not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemFilterVisualBinding implements ViewBinding {
  /**
   * The root is cast from the view passed to bind, so the layout must start with a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  public ItemFilterVisualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgContent, @NonNull ConstraintLayout layoutBg,
      @NonNull LinearLayout layoutText, @NonNull TextView tvContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.layoutBg = layoutBg;
    this.layoutText = layoutText;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return this layout's root. Attaching is done
    // separately below and requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.item_filter_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterVisualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the throw. For example, if img_content,
    // layout_bg and layout_text resolve but tv_content does not, id stays R.id.tv_content and
    // tv_count is never looked up.
    missingId: {
      id = R.id.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // All five lookups succeeded; a root of another type throws ClassCastException at this cast.
      return new ItemFilterVisualBinding((ConstraintLayout) rootView, imgContent, layoutBg,
          layoutText, tvContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
