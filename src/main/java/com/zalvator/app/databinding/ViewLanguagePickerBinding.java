/*
 * Binds the view_language_picker layout: a MaterialCardView root, an included layout wrapped in
 * its own ItemLanguageBinding, and a LinearLayout child. bind looks up the children in a fixed
 * order and leaves the labelled block at the first one missing, so the error names only that id
 * even if later ones are also absent. layoutLanguage is not looked up; it is the root cast a
 * second time.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewLanguagePickerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ItemLanguageBinding includeItemLanguage;

  @NonNull
  public final MaterialCardView layoutLanguage;

  @NonNull
  public final LinearLayout layoutLanguageItem;

  public ViewLanguagePickerBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemLanguageBinding includeItemLanguage,
      @NonNull MaterialCardView layoutLanguage, @NonNull LinearLayout layoutLanguageItem) {
    this.rootView = rootView;
    this.includeItemLanguage = includeItemLanguage;
    this.layoutLanguage = layoutLanguage;
    this.layoutLanguageItem = layoutLanguageItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguagePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The view found under include_item_language is the root of the included layout; it is
      // null-checked here before ItemLanguageBinding.bind builds the nested binding from it.
      View includeItemLanguage = ViewBindings.findChildViewById(rootView, R.id.include_item_language);
      if (includeItemLanguage == null) {
        id = R.id.include_item_language;
        break missingId;
      }
      ItemLanguageBinding binding_includeItemLanguage = ItemLanguageBinding.bind(includeItemLanguage);

      // layoutLanguage and rootView end up as the same object, so code using either field acts on
      // the same card.
      MaterialCardView layoutLanguage = (MaterialCardView) rootView;

      LinearLayout layoutLanguageItem = ViewBindings.findChildViewById(rootView, R.id.layout_language_item);
      if (layoutLanguageItem == null) {
        id = R.id.layout_language_item;
        break missingId;
      }

      return new ViewLanguagePickerBinding((MaterialCardView) rootView, binding_includeItemLanguage,
          layoutLanguage, layoutLanguageItem);
    }
    // Every break assigns id before jumping here; getResourceName yields a package:type/entry
    // string, for example one ending in id/layout_language_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
