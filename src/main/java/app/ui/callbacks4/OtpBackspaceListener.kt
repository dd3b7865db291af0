/*
 * Moves focus back through six OTP digit fields held in the fragment's binding. When delete is
 * released on a field that is already empty, focus leaves that field and goes to the field before
 * it; fields with text and the first field are left as they are.
 */
package app.ui.callbacks4

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.zalvator.app.ui.auth.login.VerifyOTPFragment

// Moves focus to the previous OTP digit when backspace is released on an empty field.
class OtpBackspaceListener(
    val fragment: VerifyOTPFragment,
) : View.OnKeyListener {
    /**
     * Returns false on every path, so the field's own key handling always runs as well.
     */
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only the key-up is matched, so one press of delete moves focus at most once rather than
        // on both down and up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_UP) {
            val editText = v
            if (editText is TextInputEditText && editText.text.toString().isEmpty()) {
                // Compares the view against each binding field; etNum1, and any view that is not
                // one of these fields, matches no branch and keeps focus.
                when (editText) {
                    fragment.binding.etNum2 -> {
                        editText.clearFocus()
                        fragment.binding.etNum1.requestFocus()
                    }

                    fragment.binding.etNum3 -> {
                        editText.clearFocus()
                        fragment.binding.etNum2.requestFocus()
                    }

                    fragment.binding.etNum4 -> {
                        editText.clearFocus()
                        fragment.binding.etNum3.requestFocus()
                    }

                    fragment.binding.etNum5 -> {
                        editText.clearFocus()
                        fragment.binding.etNum4.requestFocus()
                    }

                    fragment.binding.etNum6 -> {
                        editText.clearFocus()
                        fragment.binding.etNum5.requestFocus()
                    }
                }
            }
        }
        return false
    }
}
