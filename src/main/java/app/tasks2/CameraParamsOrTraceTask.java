/*
 * Runs one of two unrelated jobs chosen by mode, with target and argument cast to that job's
 * types. Mode 0 applies a camera parameters callback through the camera instance's manager. Any
 * other mode builds a trace metric and logs it through the app start trace's transport manager.
 */
package app.tasks2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

public final class CameraParamsOrTraceTask implements Runnable {
    /**
     * If the target or argument types do not match the mode, the casts in run throw
     * ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public CameraParamsOrTraceTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        Object arg = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0: {
                CameraInstance cameraInstance = (CameraInstance) target;
                CameraParametersCallback callback = (CameraParametersCallback) arg;
                cameraInstance.cameraManager.changeCameraParameters(callback);
            }
            break;
            default: {
                AppStartTrace appStartTrace = (AppStartTrace) target;
                TraceMetric.Builder traceBuilder = (TraceMetric.Builder) arg;
                TraceMetric metric = traceBuilder.build();
                // In this path the metric is always tagged FOREGROUND_BACKGROUND, whatever the
                // app's state when it is logged.
                ApplicationProcessState state = ApplicationProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.transportManager.log(metric, state);
            }
            break;
        }
    }
}
