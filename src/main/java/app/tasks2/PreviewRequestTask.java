/*
 * Asks the camera instance's manager for one preview frame delivered to the stored callback,
 * packaged as a Runnable that can be posted onto a camera thread.
 */
package app.tasks2;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class PreviewRequestTask implements Runnable {
    public final CameraInstance cameraInstance;
    public final PreviewCallback previewCallback;

    public PreviewRequestTask(CameraInstance cameraInstance, PreviewCallback previewCallback) {
        this.cameraInstance = cameraInstance;
        this.previewCallback = previewCallback;
    }

    @Override
    public void run() {
        cameraInstance.cameraManager.requestPreviewFrame(previewCallback);
    }
}
