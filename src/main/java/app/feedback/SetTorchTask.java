/*
 * A Runnable that calls setTorch on the manager's a field with an on or off state fixed at
 * creation, so it can be queued and run later.
 */
package app.feedback;

import com.google.zxing.client.android.AmbientLightManager;

/**
 * Switches flashlight on and off.
 */
public final class SetTorchTask implements Runnable {
    public final AmbientLightManager lightManager;
    public final boolean on;

    public SetTorchTask(AmbientLightManager lightManager, boolean on) {
        this.lightManager = lightManager;
        this.on = on;
    }

    @Override
    public void run() {
        lightManager.a.setTorch(on);
    }
}
