package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalvator.app.R;

/**
 * A view binding class for the layout file {@code view_chip_filter.xml}.
 */
public final class ViewChipFilterBinding implements ViewBinding {

    /**
     * The root view for this layout, which in this case is a {@link Chip}.
     */
    @NonNull
    public final Chip rootChip;

    /**
     * Constructor assigning the root {@link Chip} to the binding instance.
     *
     * @param rootChip The root {@link Chip} view of the layout.
     */
    public ViewChipFilterBinding(@NonNull Chip rootChip) {
        // The chip is both the whole layout and its only bound view, so the binding holds no other
        // references.
        this.rootChip = rootChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootChip; // Returns the root Chip view
    }

    /**
     * Static factory method to inflate the layout and return a new instance of {@link ViewChipFilterBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewChipFilterBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params from one, so the caller must supply
        // them when adding the chip to a container.
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewChipFilterBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewChipFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third argument is always false, so the inflater only uses parent to build layout
        // params and never attaches the view itself. Attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.view_chip_filter, parent, false); // Inflating the layout for the view
        if (attachToRoot) {
            // This is reached only when attachToRoot is true. A null parent here throws a
            // NullPointerException, even though the parameter is marked nullable.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewChipFilterBinding
    }

    /**
     * Binds the root view to a {@link ViewChipFilterBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewChipFilterBinding} instance associated with the provided root view.
     * @throws NullPointerException If the root view is null.
     */
    @NonNull
    public static ViewChipFilterBinding bind(@NonNull View rootView) {
        // This guards callers that ignore the non-null annotation. It fails fast with the
        // parameter name, before the cast below is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is expected to be a Chip in this case
        return new ViewChipFilterBinding((Chip)rootView); // Binding the root view to a new ViewChipFilterBinding instance
    }
}
