/*
 * Fragment helpers for handling back presses, running code only while attached, and hiding the
 * soft keyboard.
 */
package com.zalvator.style.util.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * The fragment is the lifecycle owner, so the callback goes away with its lifecycle; nothing is
 * registered when the fragment has no activity.
 */
fun Fragment.addOnBackPressedCallback(block: () -> Unit) {
    activity?.onBackPressedDispatcher?.addCallback(this, object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            block.invoke()
        }
    })
}

fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

/**
 * Needs the context to be an Activity, and hides the keyboard for whichever view has focus.
 */
fun Fragment.hideKeyboard() {
    val imm =
        (this.context as Activity).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        (context as Activity).currentFocus?.windowToken,
        0,
    )
}
