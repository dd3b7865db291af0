/*
 * Adapts one stored target to three callbacks: Play services task completion, an AppsFlyer
 * remote-config listener and task success, each casting target to a different type. Only the
 * method whose cast fits target's runtime type runs without ClassCastException.
 */
package app.ui.callbacks4;

import com.appsflyer.internal.AFa1dSDK;
import com.appsflyer.internal.AFd1cSDK;
import com.appsflyer.internal.AFe1zSDK;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.E_2;
import com.zalvator.app.ui.auth.login.LoginFragment;

public final class TaskResultListener implements OnSuccessListener, AFd1cSDK, OnCompleteListener {
    // Its type depends on which callback interface this instance is used through.
    public final Object target;

    public TaskResultListener(Object target) {
        this.target = target;
    }

    /**
     * Sets a null result on target's b whatever task's outcome was.
     */
    @Override
    public void onComplete(Task task) {
        ((E_2.a_2) this.target).b.trySetResult(null);
    }

    @Override
    public void onRemoteConfigUpdateFinished(AFe1zSDK update) {
        AFa1dSDK.b((AFa1dSDK) this.target, update);
    }

    /**
     * Forwards the success value unchanged to LoginSuccessHandler.invoke.
     */
    @Override
    public void onSuccess(Object obj) {
        LoginFragment.Companion companion = LoginFragment.Companion;
        ((LoginSuccessHandler) this.target).invoke(obj);
    }
}
