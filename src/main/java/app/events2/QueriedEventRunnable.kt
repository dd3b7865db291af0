/*
 * Forwards a queried event name and its button text to ViewOnClickListener.a, with an empty
 * FloatArray in place of dense features.
 */
package app.events2

import com.facebook.appevents.suggestedevents.ViewOnClickListener

class QueriedEventRunnable(private val queriedEvent: String, private val buttonText: String) :
    Runnable {
    override fun run() {
        val eventName = queriedEvent
        val buttonText = this.buttonText
        val denseData = FloatArray(0)
        ViewOnClickListener.a(eventName, buttonText, denseData)
    }
}
