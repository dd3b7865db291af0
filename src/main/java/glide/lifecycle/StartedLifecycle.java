package glide.lifecycle;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * A lifecycle that is always in the started state.
 */
public final class StartedLifecycle implements Lifecycle {

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
       listener.onStart();
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
       //  no op
    }

}
