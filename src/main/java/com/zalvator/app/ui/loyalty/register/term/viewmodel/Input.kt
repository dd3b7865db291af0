/*
 * The single command the terms screen uses to ask for the consent document.
 */
package com.zalvator.app.ui.loyalty.register.term.viewmodel

interface Input {
    fun fetchTermConsent()
}
