/*
 * Switches the camera torch on or off through the camera instance's manager when run, using the
 * flag fixed at construction.
 */
package app.tasks2;

import com.journeyapps.barcodescanner.camera.CameraInstance;

public final class SetTorchTask implements Runnable {
    public final CameraInstance cameraInstance;
    public final boolean torchOn;

    public SetTorchTask(CameraInstance cameraInstance, boolean torchOn) {
        this.cameraInstance = cameraInstance;
        this.torchOn = torchOn;
    }

    @Override
    public void run() {
        cameraInstance.cameraManager.setTorch(torchOn);
    }
}
