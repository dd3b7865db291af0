/*
 * Acts as a download callback that stores a built model in g and the downloaded file in f on a
 * task handler, then runs the handler's h if it is set.
 */
package app.ml.model

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager

import java.io.File

class HandlerModelCallback(
    taskHandler: ModelManager.TaskHandler,
    model: Model
) :
    FileDownloadTask.Callback {
    val handler: ModelManager.TaskHandler
    val model: Model

    init {
        handler = taskHandler
        this.model = model
    }

    override fun onComplete(file: File) {
        handler.g = model
        handler.f = file
        // g and f are assigned before this check, so they are set even when h is null.
        if (handler.h == null) {
            return
        }
        handler.h.run()
    }
}
