/*
 * Runs one of four steps chosen by method code. Code 0 sets C on an HlsSampleStreamWrapper before
 * calling its i(), 1 completes a TaskCompletionSource with null, and 2 hides the fragment's d and
 * sets its c to GONE. Any other code clears focus in a SearchView and hides its keyboard.
 */
package app.webview

import android.view.View

import com.facebook.bolts.TaskCompletionSource
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

class HideViewRunnable(private val context: Any, val method: Int):Runnable {
    override fun run() {
        when (method){
            0-> {
                (context as HlsSampleStreamWrapper).C = true
                // The cast on the line above smart-casts context, so i() runs on the same wrapper
                // after C is set.
                context.i()
            }
            1->{
                (context as TaskCompletionSource<*>)?.trySetResult(null)
            }
            2->{
                (context as YellowBotWebviewFragment).d.hide()
                context.c.visibility = View.GONE
            }
            else->{
                // This bare cast only smart-casts context for the lines below; a target that is
                // not a SearchView throws ClassCastException here.
                context as SearchView
                context.j.clearFocus()
                val view3: View? = context.t
                // Focus moves to t only when t is non-null, and the keyboard is hidden either way.
                view3?.requestFocus()
                ViewUtils.hideKeyboard(context.j, context.z)
            }
        }
    }
}
