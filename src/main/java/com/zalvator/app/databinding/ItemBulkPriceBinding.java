/*
 * Binds the item_bulk_price layout to a typed object exposing its LinearLayoutCompat root and a
 * single message text view; inflate builds the view tree and hands it to bind, which returns the
 * binding or throws if the text view is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout 'item_bulk_price.xml'.
 */
public final class ItemBulkPriceBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat root;

  @NonNull public final AppCompatTextView tvMessage;

  public ItemBulkPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvMessage) {
    this.root = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemBulkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout attributes from the XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bulk_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkPriceBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null when tv_message is not found, which jumps out of the labeled
    // block to the error path; the String local below reuses the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemBulkPriceBinding((LinearLayoutCompat) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
