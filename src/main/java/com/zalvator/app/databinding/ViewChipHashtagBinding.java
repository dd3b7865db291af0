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
 * A view binding class for the layout file {@code view_chip_hashtag.xml}.
 */
public final class ViewChipHashtagBinding implements ViewBinding {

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
    public ViewChipHashtagBinding(@NonNull Chip rootChip) {
        // The single chip serves as both the root and the only view this binding exposes.
        this.rootChip = rootChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootChip; // Returns the root Chip view
    }

    /**
     * Static factory method to inflate the layout and return a new instance of {@link ViewChipHashtagBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewChipHashtagBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewChipHashtagBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the chip gets no layout params from a container until
        // the caller adds it to one.
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewChipHashtagBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewChipHashtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false here keeps the inflater from attaching the view. The optional addView
        // below is then the only place where the view joins the parent.
        View root = inflater.inflate(R.layout.view_chip_hashtag, parent, false); // Inflating the layout
        if (attachToRoot) {
            // This runs only when attachToRoot is true. A null parent combined with true throws a
            // NullPointerException at this call.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewChipHashtagBinding
    }

    /**
     * Binds the root view to a {@link ViewChipHashtagBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewChipHashtagBinding} instance associated with the provided root view.
     * @throws NullPointerException If the root view is null.
     */
    @NonNull
    public static ViewChipHashtagBinding bind(@NonNull View rootView) {
        // This explicit check runs before the cast, so a null root fails with the name "rootView"
        // rather than later in unrelated code.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is expected to be a Chip in this case
        return new ViewChipHashtagBinding((Chip)rootView); // Binding the root view to a new ViewChipHashtagBinding instance
    }
}
