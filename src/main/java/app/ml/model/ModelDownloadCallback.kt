/*
 * When a file finishes downloading, builds a Model from it. For each handler in slaves, it then
 * starts a rule download whose callback is a HandlerModelCallback pairing that handler with the
 * shared model.
 */
package app.ml.model

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager

import java.io.File

class ModelDownloadCallback(slaves: List<ModelManager.TaskHandler>) : FileDownloadTask.Callback {
    val slaves: List<ModelManager.TaskHandler>

    init {
        this.slaves = slaves
    }

    override fun onComplete(file: File) {
        val model: Model? = Model.Companion.build(file)
        // If build returns null, no rule download starts and no handler receives a model.
        if (model == null) {
            return
        }
        val i = slaves!!.iterator()
        while (i!!.hasNext()) {
            val handler: ModelManager.TaskHandler? = i.next() as ModelManager.TaskHandler?
            val ruleUri = "${handler!!.a}_" + handler.d_3 +
                    "_rule"
            val taskHandler = HandlerModelCallback(handler, model)
            // ruleUri joins a and d_3 with underscores and adds a _rule suffix, so a = "x" and d_3
            // = 2 give "x_2_rule".
            ModelManager.TaskHandler.Companion.a(handler.c, ruleUri, taskHandler)
        }
    }
}
