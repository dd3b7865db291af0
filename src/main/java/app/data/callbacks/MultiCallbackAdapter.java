package app.data.callbacks;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.zalvator.app.ui.order.MyOrderActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.io.IOException;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The target's type depends on which callback runs: MyOrderActivity for activity results, and a
 * ProducerScope for unread counts.
 */
public final class MultiCallbackAdapter implements
        GroupChannel.GroupChannelTotalUnreadMessageCountHandler,
        ActivityResultCallback<ActivityResult>,
        Continuation {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only RESULT_OK refreshes. The feature-toggle cache is cleared before the experiment
        // info is fetched and all tabs reload.
        if (result.getResultCode() == Activity.RESULT_OK) {
            MyOrderActivity activity = (MyOrderActivity) target;
            activity.getViewModel().getInput().clearFeatureToggleCache();
            activity.getViewModel().getInput().fetchWarrantyTagExperimentInfo();
            activity.reloadAllTab(false);
        }
    }

    @Override
    public void onResult(int count, SendBirdException e) {
        // The count is sent whatever e holds.
        ChannelsKt.trySendBlocking((ProducerScope) target, count);
    }

    @Override
    public Object then(Task task) {
        try {
            // The task result is read as a Bundle, and a null bundle is reported as
            // SERVICE_NOT_AVAILABLE.
            Object result = task.getResult(IOException.class);
            Bundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            // Keys are checked in order: "registration_id", then "unregistered", then "error". The
            // first value found is returned.
            String id = bundle.getString("registration_id");
            if (id != null) {
                return id;
            }
            id = bundle.getString("unregistered");
            if (id != null) {
                return id;
            }
            String error = bundle.getString("error");
            // "RST" maps to INSTANCE_ID_RESET. Any other error text becomes the exception message.
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
                throw new IOException(error);
            }
            // A bundle with none of the keys is logged with a stack trace and treated as
            // SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable throwable) {
            // Every throwable, including the IOExceptions thrown above, leaves through rethrow
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so a checked exception propagates from a method that does not
     * declare it. Nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
