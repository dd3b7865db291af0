package app.util.misc;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListenerCasts {
    /**
     * Casts any object to the accessibility services state listener type. A non-matching object
     * throws ClassCastException here, while null passes through.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
