/*
 * A single-method callback interface that is handed a FragmentActivity.
 */
package glide.lifecycle;

import androidx.fragment.app.FragmentActivity;

public interface FragmentListener {
    void onActivityAttached(FragmentActivity activity);
}
