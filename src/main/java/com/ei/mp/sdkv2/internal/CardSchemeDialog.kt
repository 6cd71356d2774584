package com.ei.mp.sdkv2.internal

import android.app.ProgressDialog
import android.content.Context

/**
 * The wait shown while the card's scheme (the directory server) checks the cardholder: a spinner
 * that names the scheme when it is known, and that the user can't dismiss.
 */
internal class CardSchemeDialog(scheme: CardScheme?, context: Context) : ProgressDialog(context) {
    init {
        isIndeterminate = true
        setCancelable(false)
        setMessage(scheme?.name ?: "3-D Secure")
    }
}
