/*
 * Binds the item_search_text_header layout, whose root is a LinearLayout holding a header image
 * and two texts. inflate creates the views, and bind checks that all three children exist before
 * keeping them, with the root, in final fields. getRoot returns that LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemSearchTextHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind needs a LinearLayout or a subclass of it as its argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  public ItemSearchTextHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgHeader, @NonNull TextView tvHeader,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under this method's control. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextHeaderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Last of the three lookups, so its id appears in the error only when the image and the
      // header text were both found.
      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The cast runs after every child is found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ItemSearchTextHeaderBinding((LinearLayout) rootView, imgHeader, tvHeader,
          tvSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
